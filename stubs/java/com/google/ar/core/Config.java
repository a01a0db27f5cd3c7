package com.google.ar.core;

/** Stands in for ARCore's Config (ARCore is not served here): only the depth modes the app names. */
public class Config {
    public enum DepthMode { AUTOMATIC }
}
