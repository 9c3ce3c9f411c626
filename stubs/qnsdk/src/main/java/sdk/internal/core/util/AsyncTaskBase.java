// Stand-in for the QN SDK's AsyncTaskBase: an AsyncTask that holds its owner weakly. onPreExecute runs
// on the caller's thread, doInBackground on a worker thread and onPostExecute on the main thread; a
// step is skipped once the owner is gone.
package sdk.internal.core.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTaskBase<Params, Progress, Result, T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final WeakReference<T> owner;

    public AsyncTaskBase(T owner) {
        this.owner = new WeakReference<>(owner);
    }

    protected abstract void onPreExecute(T owner);

    protected abstract Result doInBackground(T owner, Params... params);

    protected abstract void onPostExecute(T owner, Result result);

    @SafeVarargs
    public final void execute(Params... params) {
        T o = owner.get();
        if (o == null) return;
        onPreExecute(o);
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T bg = owner.get();
            if (bg == null) return;
            Result result = doInBackground(bg, params);
            main.post(() -> {
                T post = owner.get();
                if (post != null) onPostExecute(post, result);
            });
        });
    }
}
