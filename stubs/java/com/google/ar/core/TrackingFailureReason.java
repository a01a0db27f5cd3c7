package com.google.ar.core;

/** Stands in for ARCore's TrackingFailureReason (ARCore is not served here). */
public enum TrackingFailureReason { NONE, INSUFFICIENT_LIGHT, EXCESSIVE_MOTION, INSUFFICIENT_FEATURES }
