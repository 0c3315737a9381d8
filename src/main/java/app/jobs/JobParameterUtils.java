/*
 * Static helpers that read from a job's parameters the content URIs and authorities whose changes
 * triggered it; either may be null when no content change started the job.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParameterUtils {
    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static String[] getTriggeredContentAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }
}
