package com.google.ar.core;

/** Stands in for ARCore's TrackingState (ARCore is not served here). */
public enum TrackingState { TRACKING, PAUSED }
