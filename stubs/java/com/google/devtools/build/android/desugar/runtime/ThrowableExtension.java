// Stand-in for desugar's runtime class com.google.devtools.build.android.desugar.runtime.ThrowableExtension (added by D8 to builds for old Android).
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
