/*
 * Adds retries to Retrofit calls from methods carrying Retry. An asynchronous failure re-enqueues
 * a clone of the request, while any HTTP response, whatever its status, goes straight to the
 * caller. The factory wraps each Call in a RetryingCall before passing it to the next adapter in
 * Retrofit's chain, and that adapter still builds the declared return type.
 */
package ps.crypto.app.data.network.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Call adapter for methods marked with {@link Retry}: a failed call (no response at all) is sent
 * again, up to max more times, before its callback hears of the failure. Calls without the
 * annotation are passed through to the next adapter unchanged.
 */
public class RetryCallAdapterFactory extends CallAdapter.Factory {

    public static RetryCallAdapterFactory create() {
        return new RetryCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        Retry retry = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof Retry) {
                retry = (Retry) annotation;
            }
        }
        // Returning null makes Retrofit try the next registered factory, so unannotated methods
        // and non-Call return types are left alone.
        if (retry == null || getRawType(returnType) != Call.class) {
            return null;
        }
        // Passing this factory makes Retrofit search only the factories after it, so it is not
        // picked again for the same method.
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        final int max = retry.max();
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(@NonNull Call<Object> call) {
                return delegate.adapt(new RetryingCall<>(call, max));
            }
        };
    }

    private static final class RetryingCall<T> implements Call<T> {
        private final Call<T> delegate;
        private final int max;
        /**
         * The attempt in flight: cancel and isCanceled act on it, and each retry replaces it
         * before enqueueing.
         */
        private volatile Call<T> current;

        RetryingCall(Call<T> delegate, int max) {
            this.delegate = delegate;
            this.current = delegate;
            this.max = max;
        }

        @Override
        public void enqueue(@NonNull Callback<T> callback) {
            enqueue(delegate, callback, 0);
        }

        private void enqueue(Call<T> call, Callback<T> callback, int attempt) {
            current = call;
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> c, @NonNull Response<T> response) {
                    // Passes the wrapper, not the internal clone, so callers see the same call
                    // object they enqueued.
                    callback.onResponse(RetryingCall.this, response);
                }

                @Override
                public void onFailure(@NonNull Call<T> c, @NonNull Throwable t) {
                    // attempt counts retries already sent. With max 2, failures at attempts 0 and
                    // 1 each send a clone, and a failure at attempt 2 reaches the callback, three
                    // sends in all. A cancelled call is never retried.
                    if (attempt < max && !c.isCanceled()) {
                        Timber.w("Retry %s of %s - %s", attempt + 1, max, t.toString());
                        // A Retrofit Call can run only once, so each retry sends a clone of the
                        // call that just failed.
                        enqueue(c.clone(), callback, attempt + 1);
                    } else {
                        callback.onFailure(RetryingCall.this, t);
                    }
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            // Synchronous execution runs the original call once, with no retries.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            current.cancel();
        }

        @Override
        public boolean isCanceled() {
            return current.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new RetryingCall<>(delegate.clone(), max);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
