package com.google.ar.core.exceptions;

/** Stands in for ARCore's CameraNotAvailableException (ARCore is not served here). */
public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }
}
