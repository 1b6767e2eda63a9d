package app.base;

public final class TaskCompleteListener<TResult> implements e.c.a.d.j.c_2<Boolean> {

    public final e.c.b.t.f_2 user;

    public final i.n.d_2 continuation;

    public TaskCompleteListener(final e.c.b.t.f_2 user, final i.n.d_2 continuation) {
        this.user = user;
        this.continuation = continuation;
    }

    @Override
    public final void a(final e.c.a.d.j.h_2<Boolean> task) {
        i.p.b.d_2.e(task, "task");

        (task.k() ? this.continuation : this.continuation).b(task.k() ? this.user : null);
    }
}
