/*
 * FirebaseJobDispatcher starts this service after each regular push. It does no work: returning
 * false from both callbacks marks the job finished and asks for no retry.
 */
package com.taldavel.karyakarta.push_nofi

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

class MyJobService : JobService() {
    companion object {
        private val TAG = "MyJobService"
    }

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        /* ----------  No work to do; nothing remains pending ---------- */
        return false
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean = false
}
