package app.base;

public final class TaskCompleteListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<Boolean> {

    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig user;

    public final kotlin.coroutines.Continuation continuation;

    public TaskCompleteListener(final com.google.firebase.remoteconfig.FirebaseRemoteConfig user, final kotlin.coroutines.Continuation continuation) {
        this.user = user;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task<Boolean> task) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");

        (task.isSuccessful() ? this.continuation : this.continuation).resumeWith(task.isSuccessful() ? this.user : null);
    }
}
