/*
 * Builds and caches one Retrofit instance per backend host and hands out ApiService proxies from
 * them. Each public service function goes through getRestClient to its private Retrofit getter. On
 * first use that getter builds the instance with a client from one of the OkHttpClient getters and
 * stores it in a nullable field; later calls reuse it. All clients share the certificatePinner set
 * in init and the same 120-second connect and read timeouts, and differ only in their
 * interceptors. Base URLs pass through backendUrl, so one system property can redirect every host.
 */
package com.taldavel.karyakarta.network

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RestClient {
    /**
     * Cached Retrofit instances, null until their getter first runs. Once set they are never
     * cleared, so later changes to certificatePinner or to the client setup do not reach an
     * instance already built.
     */
    private var retrofit: retrofit2.Retrofit? = null
    private var retrofitAuth: retrofit2.Retrofit? = null
    private var retrofitBanner: retrofit2.Retrofit? = null
    /**
     * Holds a reference to this same object once getRestClient has run.
     */
    private var restClient: RestClient? = null
    private var rewardRetrofit: retrofit2.Retrofit? = null
    private var walletRetrofit: retrofit2.Retrofit? = null

    /**
     * Assigned in init. It is public and mutable, but it is only read when a client getter builds
     * a client, so a new value reaches only Retrofit instances not yet cached.
     */
    var certificatePinner: CertificatePinner

    /**
     * Builds a new client on every read; the auth Retrofit getter reads it once. OkHttp runs
     * application interceptors in the order added, so the logging interceptor sees each request
     * before HeaderAdders changes it.
     */
    private val authOkHttpClient: OkHttpClient get() {
        return OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS).readTimeout(
            120,
            TimeUnit.SECONDS
        ).addInterceptor(httpLoggingInterceptor).addInterceptor(HeaderAdders())
            .addInterceptor(ConnectivityInterceptor()).certificatePinner(certificatePinner).build()
    }

    private val authRetrofitInstance: retrofit2.Retrofit
        get() {
            if (retrofitAuth == null) {
                // Same base URL as retrofitInstance, but it has no AuthInterceptor and no
                // RxJava2CallAdapterFactory, so only Retrofit's built-in call adapters apply here.
                retrofitAuth = retrofit2.Retrofit.Builder().baseUrl(
                    backendUrl("https://app.example/api/")
                ).client(authOkHttpClient).addConverterFactory(
                    GsonConverterFactory.create()
                ).build()
            }
            return retrofitAuth!!
        }

    /**
     * Like authOkHttpClient but with neither a header nor an auth interceptor, so requests to the
     * banner host carry only what the caller sets.
     */
    private val bannerOkHttpClient: OkHttpClient get() {
        return OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS).readTimeout(
            120,
            TimeUnit.SECONDS
        ).addInterceptor(httpLoggingInterceptor).addInterceptor(ConnectivityInterceptor())
            .certificatePinner(certificatePinner).build()
    }

    /**
     * Serves webRegisterServices; it points at a different host from the main API but still has
     * the RxJava2 call adapter.
     */
    private val bannerRetrofitInstance: retrofit2.Retrofit
        get() {
            if (retrofitBanner == null) {
                retrofitBanner = retrofit2.Retrofit.Builder().baseUrl(
                    backendUrl("https://generic-api.example/")
                ).client(bannerOkHttpClient).addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                ).addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofitBanner!!
        }

    //Util Functions
    private val httpLoggingInterceptor: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor()

    /**
     * Builds a new client per read, with interceptors in the order logging, connectivity,
     * HeaderAdder, AuthInterceptor. The main, reward and wallet Retrofit getters each read it
     * once, so each gets its own client. Only the connect and read timeouts are set, which leaves
     * the write timeout at OkHttp's default.
     */
    private val okHttpClient: OkHttpClient
        get() = OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS).readTimeout(
            120,
            TimeUnit.SECONDS
        ).addInterceptor(httpLoggingInterceptor).addInterceptor(ConnectivityInterceptor())
            .addInterceptor(HeaderAdder()).addInterceptor(AuthInterceptor())
            .certificatePinner(certificatePinner)
            .build()

    /**
     * Serves webServices, the only path to the main API host that goes through AuthInterceptor;
     * webAuthServices reaches the same host without it.
     */
    private val retrofitInstance: retrofit2.Retrofit
        get() {
            if (retrofit == null) {
                retrofit = retrofit2.Retrofit.Builder().baseUrl(
                    backendUrl("https://app.example/api/")
                ).client(okHttpClient).addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                ).addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }

    /**
     * Same client setup as retrofitInstance, including AuthInterceptor, but pointed at the reward
     * host.
     */
    private val rewardRetrofitInstance: retrofit2.Retrofit
        get() {
            if (rewardRetrofit == null) {
                rewardRetrofit = retrofit2.Retrofit.Builder().baseUrl(
                    backendUrl("https://reward-api.example/")
                ).client(okHttpClient).addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                ).addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return rewardRetrofit!!
        }

    /**
     * Same as rewardRetrofitInstance but for the wallet host.
     */
    private val walletRetrofitInstance: retrofit2.Retrofit
        get() {
            if (walletRetrofit == null) {
                walletRetrofit = retrofit2.Retrofit.Builder().baseUrl(
                    backendUrl("https://captain-wallet-api.example/")
                ).client(okHttpClient).addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                ).addConverterFactory(GsonConverterFactory.create()).build()
            }
            return walletRetrofit!!
        }

    /**
     * Always yields this object, so every service function reads the shared cached fields; the
     * null check matters only on the first call.
     */
    private fun getRestClient(): RestClient {
        if (restClient == null) {
            restClient = RestClient
        }
        return restClient!!
    }

    /**
     * Each service function returns a new ApiService proxy per call. Proxies from the same
     * function share one Retrofit instance and therefore one OkHttpClient and its connection pool.
     */
    fun rewardServices(): ApiService =
        getRestClient().rewardRetrofitInstance.create(ApiService::class.java)

    fun walletServices(): ApiService =
        getRestClient().walletRetrofitInstance.create(ApiService::class.java)

    fun webAuthServices(): ApiService =
        getRestClient().authRetrofitInstance.create(ApiService::class.java)

    fun webRegisterServices(): ApiService =
        getRestClient().bannerRetrofitInstance.create(ApiService::class.java)

    /**
     * The given URL, unless the karyakarta.backend setting (a system property, unset in a normal run)
     * names a server to use instead: its URL then replaces the scheme, so
     * "https://app.example/api/" becomes "<setting>app.example/api/".
     */
    fun backendUrl(url: String): String =
        System.getProperty("karyakarta.backend")?.let { it + url.substringAfter("://") } ?: url

    // Instance Creator For Authorised APIs
    fun webServices(): ApiService =
        getRestClient().retrofitInstance.create(ApiService::class.java)

    /**
     * Runs when the object is first touched, after the nullable fields are set to null, so the
     * pinner exists before any getter can build a client. Every listed host gets the same three
     * SHA-256 pins. OkHttp accepts a connection if any one of a host's pins matches a certificate
     * in its chain, and it does not pin hosts left off the list, such as one named by
     * karyakarta.backend.
     */
    init {
        certificatePinner = CertificatePinner.Builder()
            .add("test-app.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("test-app.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("test-app.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("generic-api.alt.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("generic-api.alt.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("generic-api.alt.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("reward-api.alt.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("reward-api.alt.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("reward-api.alt.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("captain-wallet-api.alt.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("captain-wallet-api.alt.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("captain-wallet-api.alt.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("version-api.alt.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("version-api.alt.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("version-api.alt.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("app.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("app.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("app.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("generic-api.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("generic-api.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("generic-api.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("reward-api.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("reward-api.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("reward-api.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("captain-wallet-api.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("captain-wallet-api.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("captain-wallet-api.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .add("version-api.example", "sha256/GWWZL1TvJE9vIofOS7nmxMJnfm2u/0JVhxbfw5NSZQM=")
            .add("version-api.example", "sha256/3kcNJzkUJ1RqMXJzFX4Zxux5WfETK+uL6Viq9lJNn4o=")
            .add("version-api.example", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
            .build()
    }
}
