package com.google.ar.core;

/** Stands in for ARCore's TrackingFailureReason (ARCore is not served here). */
public enum TrackingFailureReason { NONE, BAD_STATE, INSUFFICIENT_LIGHT, EXCESSIVE_MOTION, INSUFFICIENT_FEATURES, CAMERA_UNAVAILABLE }
