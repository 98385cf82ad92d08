/*
 * A Retrofit CallAdapter.Factory that takes only methods returning LiveData, adapting each Call
 * into a LiveData that enqueues the request once, when it first becomes active. The LiveData's
 * type argument becomes the type Retrofit converts the body to, and DefaultResponse checks it when
 * the adapter is built. Whatever the outcome, the value delivered is made by DefaultResponse and
 * set with postValue, since Retrofit callbacks may run off the main thread.
 */
package net.fenvozo.android.libs.network.adapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Turns a method returning LiveData&lt;T&gt; into one request, sent when the LiveData first gets an
 * active observer; the result made by DefaultResponse is posted to the main thread.
 */
public class LiveDataAdapterFactory extends CallAdapter.Factory {
    private final DefaultResponse defaultResponse;

    public LiveDataAdapterFactory(DefaultResponse defaultResponse) {
        this.defaultResponse = defaultResponse;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory for any other return type.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // Assumes LiveData is parameterized. For LiveData<WanResponse<X>>, type is WanResponse<X>,
        // which Retrofit then converts the body into.
        Type type = getParameterUpperBound(0, (ParameterizedType) returnType);
        // The check runs once per service method, when its adapter is made, not once per request.
        defaultResponse.checkResponseType(getRawType(type));
        return new CallAdapter<Object, LiveData<Object>>() {
            @Override
            public Type responseType() {
                return type;
            }

            @Override
            public LiveData<Object> adapt(Call<Object> call) {
                return new LiveData<Object>() {
                    // Held per LiveData instance, so each adapted call is sent at most once. An
                    // observer that comes back later gets the stored value, not a new request.
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        // compareAndSet turns false into true only once; every later onActive
                        // returns here.
                        if (!started.compareAndSet(false, true)) {
                            return;
                        }
                        call.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                // An HTTP error reply such as 404 goes to the two-argument create
                                // with no body. A successful reply passes response.body(), which
                                // may be null.
                                postValue(response.isSuccessful()
                                        ? defaultResponse.create(type, response, response.body())
                                        : defaultResponse.create(type, response));
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                // Throwables that are not Exceptions, such as Errors, are wrapped
                                // so create always receives an Exception.
                                postValue(defaultResponse.create(type, t instanceof Exception ? (Exception) t : new Exception(t)));
                            }
                        });
                    }
                };
            }
        };
    }

    /**
     * Makes the value each call delivers: from the body on success, from the HTTP status on an
     * error reply, from the exception when no reply came.
     */
    public interface DefaultResponse {
        boolean checkResponseType(Class type);

        Object create(Type type, Response response, Object body);

        Object create(Type type, Response response);

        Object create(Type type, Exception e);
    }
}
