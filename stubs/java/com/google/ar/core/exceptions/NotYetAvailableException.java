package com.google.ar.core.exceptions;

/** Stands in for ARCore's NotYetAvailableException (ARCore is not served here). */
public class NotYetAvailableException extends Exception {
    public NotYetAvailableException() {
    }
}
