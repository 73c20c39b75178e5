// Stand-in for Play services' com.google.android.gms.common.api.Status; not the real library. Only the two
// constants the sign-in classes name are here, under their decompiled names.
package com.google.android.gms.common.api;

public final class Status {
    /** Success, status code 0. */
    public static final Status w = new Status(0);
    /** Canceled, status code 16. */
    public static final Status y = new Status(16);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
