/*
 * Resumes a waiting coroutine when a Remote Config task finishes, with the config on success and
 * null on failure.
 */
package app.base;

public final class TaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener<Boolean> {

    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    public final kotlin.coroutines.Continuation continuation;

    public TaskCompleteListener(final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig, final kotlin.coroutines.Continuation continuation) {
        this.remoteConfig = remoteConfig;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task<Boolean> task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");

        // The Boolean task result is ignored, and a failed task resumes normally with null rather
        // than throwing, so the caller must check for null.
        this.continuation.resumeWith(task.isSuccessful() ? this.remoteConfig : null);
    }
}
