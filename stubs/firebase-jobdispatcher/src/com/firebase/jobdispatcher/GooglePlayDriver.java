/* Stand-in for Firebase JobDispatcher's Play-services driver (the library is not served here): it only holds the context. */
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver {
    final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }
}
