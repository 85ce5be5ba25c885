/*
 * Supplies the submission history as a paged LiveData list, together with a loading state and a
 * retry. dateSet builds a data source factory, and every source that factory creates shares one
 * CompositeDisposable. Each new source is posted to the factory's LiveData, and state and retry
 * both read the current source from there. Clearing the view model clears the disposable and ends
 * the work of all sources.
 */
package com.taldavel.karyakarta.ui.submissionhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.response.History
import com.taldavel.karyakarta.network.PagingState
import io.reactivex.disposables.CompositeDisposable

class SubmissionHistoryViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced on every dateSet call, so observers must observe the new instance after calling it
     * again.
     */
    lateinit var submissionHistoryList: LiveData<PagedList<History>>
    private lateinit var mSubmissionHistoryDataSourceFactory: SubmissionHistoryDataSourceFactory
    private val pageSize = 10

    /**
     * This must run before the list, state, listIsEmpty or retry are used, because they read
     * lateinit fields. Each call starts a new factory.
     */
    fun dateSet() {

        mSubmissionHistoryDataSourceFactory = SubmissionHistoryDataSourceFactory(compositeDisposable)

        // Pages hold 10 items, and the next page is fetched when 20 unread items remain.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()

        // Placeholders are off, so the list's size counts only loaded items and listIsEmpty stays
        // true until the first page arrives.
        submissionHistoryList = LivePagedListBuilder(mSubmissionHistoryDataSourceFactory, config).build()
    }

    /**
     * The state follows whichever data source the factory created most recently.
     */
    val state: LiveData<PagingState>
        get() = Transformations.switchMap(
            mSubmissionHistoryDataSourceFactory.submissionHistoryDataSourceLiveData, SubmissionHistoryDataSource::state)

    fun listIsEmpty(): Boolean {
        // A list that has not loaded yet counts as empty.
        return submissionHistoryList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        // This disposes pending page loads and retries.
        compositeDisposable.clear()
    }

    fun retry() {
        // Does nothing until a source has been posted; postValue delivers on the main thread
        // later, so this value can lag behind create.
        mSubmissionHistoryDataSourceFactory.submissionHistoryDataSourceLiveData.value?.retry()
    }
}

/**
 * The paged list calls create whenever it needs a fresh source, such as on the first load and
 * after an invalidation.
 */
class SubmissionHistoryDataSourceFactory(
    private val compositeDisposable: CompositeDisposable
) : DataSource.Factory<Int, History>() {

    /**
     * Holds only the most recently created source.
     */
    val submissionHistoryDataSourceLiveData = MutableLiveData<SubmissionHistoryDataSource>()

    /**
     * Each new source is posted so that the view model follows the latest source's state and
     * retry.
     */
    override fun create(): DataSource<Int, History> {
        val dataSource = SubmissionHistoryDataSource(compositeDisposable)
        submissionHistoryDataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
