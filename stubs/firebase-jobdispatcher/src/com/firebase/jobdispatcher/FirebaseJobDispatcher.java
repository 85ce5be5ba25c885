/*
 * Stand-in for Firebase JobDispatcher (the library is not served here): only the members the app
 * calls. schedule() records the job by its tag and answers success; it runs nothing.
 */
package com.firebase.jobdispatcher;

import java.util.HashMap;
import java.util.Map;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    private static final Map<String, Job> scheduledJobs = new HashMap<>();
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Only records the job; the real dispatcher has the driver run it.
     */
    public int schedule(Job job) {
        synchronized (scheduledJobs) {
            scheduledJobs.put(job.tag, job);
        }
        return SCHEDULE_RESULT_SUCCESS;
    }
}
