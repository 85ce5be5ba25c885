/* Stand-in for Firebase JobDispatcher's job parameters (the library is not served here); the app reads none of them. */
package com.firebase.jobdispatcher;

public interface JobParameters {
}
