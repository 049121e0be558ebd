// Plain stand-in for com.google.android.gms.tasks.Task of Google Play services (not rebuilt here).
package com.google.android.gms.tasks;

/** A finished task: its result, or the exception it failed with. */
public abstract class Task<TResult> {
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
