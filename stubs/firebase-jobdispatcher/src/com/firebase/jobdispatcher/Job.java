/* Stand-in for a Firebase JobDispatcher job (the library is not served here): the service to run and its tag. */
package com.firebase.jobdispatcher;

public class Job {
    public final Class<? extends JobService> service;
    public final String tag;

    private Job(Class<? extends JobService> service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * No validation here; the real builder throws when service or tag is missing.
         */
        public Job build() {
            return new Job(service, tag);
        }
    }
}
