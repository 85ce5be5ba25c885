/*
 * Shows a searchable checkbox list of partners for the collection-history filter and keeps the
 * chosen partner ids in CollectionHistoryActivity.partnersFilterValue as a comma-separated string.
 * Selection state lives on the PartnerFilter objects in
 * CollectionHistoryActivity.listPartnerFilter. The adapter holds its own list of those same
 * objects, so ticking a row changes the shared model. Each tick posts an EventBusMessage that this
 * fragment receives itself while started, which rebuilds the id string and updates the host's
 * buttons. Opening the fragment turns the saved id string back into ticks, and typing in the
 * search box narrows the adapter's list by business name.
 */
package com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.PartnerFilter
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.collection_filter.CollectionFilter
import com.taldavel.karyakarta.ui.nearByPartners.adapter.EventBusMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartnersFilterFragment: Fragment() {

    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context
    private lateinit var mFilterAdapter: FilterAdapter
    private lateinit var recy_filter: RecyclerView
    private lateinit var tv_nodata: TextView
    private lateinit var sv_filter: EditText

    /**
     * Does a case-insensitive substring match on businessName, so an empty query keeps every model
     * and "ab" keeps "Abc Traders". Every model needs a non-null businessName, since `!!` throws
     * on null.
     */
    private fun filterCategoty( models: List<PartnerFilter>,query: String): List<PartnerFilter> {
        var query = query
        query = query.lowercase()
        val filteredWishlistTabList: MutableList<PartnerFilter> = ArrayList()
        for (model in models) {
            val text: String = model.businessName!!.lowercase()
            if (text.contains(query)) {
                filteredWishlistTabList.add(model)
            }
        }
        return filteredWishlistTabList
    }

    /**
     * Builds the adapter over the shared list and re-ticks partners saved in partnersFilterValue.
     * For example, "3,7" marks the models whose partner_id is 3 or 7. A non-numeric piece makes
     * toInt throw, which the caller's try swallows.
     */
    private fun inOperation() {

        mFilterAdapter = FilterAdapter(
           CollectionHistoryActivity.listPartnerFilter,
            object : FilterAdapter.ItemClickListener {
                override fun onItemClicked(repos: PartnerFilter) {

                }
            })
        recy_filter.adapter = mFilterAdapter

        setupSearchViewFilter()


        if (CollectionHistoryActivity.partnersFilterValue != null && CollectionHistoryActivity.partnersFilterValue != "") {

            val tmp: List<String> =
                CollectionHistoryActivity.partnersFilterValue!!.split(",")

            for (j in tmp.indices) {

                for (i in CollectionHistoryActivity.listPartnerFilter.indices) {

                    val model: PartnerFilter = CollectionHistoryActivity.listPartnerFilter[i]

                    if (model.partner_id == tmp[j].toInt()) {
                        model.isSelected = true

                        mFilterAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initViews(view: View) {
        recy_filter = view.findViewById(R.id.recy_filter_partners)
        tv_nodata = view.findViewById(R.id.tv_nodata_partners)
        sv_filter = view.findViewById(R.id.sv_filter_partners)
    }

    /**
     * Hidden when the search finds matches and shown when it finds none.
     */
    private fun noDataHide() {
        tv_nodata.visibility = View.GONE
    }

    private fun noDataShow() {
        tv_nodata.visibility = View.VISIBLE
    }

    private fun setupSearchViewFilter() {

        sv_filter.addTextChangedListener(object : TextWatcher {
            // Filters the full shared list, not the adapter's current list, so widening the query
            // brings back rows removed earlier.
            override fun afterTextChanged(editable: Editable) {
                val text: String = editable.toString()
                val filteredEventList: List<PartnerFilter> = filterCategoty(CollectionHistoryActivity.listPartnerFilter,text)
                try {
                    mFilterAdapter.animateTo(filteredEventList)
                    mFilterAdapter.notifyDataSetChanged()
                } catch (ignored: Exception) {
                }
                // The empty-state label depends only on the filter result, so it still updates
                // when the adapter calls inside the try fail.
                if (filteredEventList.isEmpty()) {
                    noDataShow()
                } else {
                    noDataHide()
                }

            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    private fun setupViews() {
        recy_filter.layoutManager = LinearLayoutManager(mActivity)
        recy_filter.itemAnimator = DefaultItemAnimator()
        // Each step has its own try, so a failure while restoring selections still leaves the
        // search box set up.
        try {
            inOperation()
        } catch (_: Exception){}

        try {
            setupSearchViewFilter()
        }catch (_:Exception){}
    }

    /**
     * Clears both the saved id string and every model's tick. It needs onCreateView to have run
     * first, because mFilterAdapter is lateinit.
     */
    fun onButtonItemClear(){

        CollectionHistoryActivity.partnersFilterValue = ""

        for (i in CollectionHistoryActivity.listPartnerFilter.indices) {

            CollectionHistoryActivity.listPartnerFilter[i].isSelected = false
        }
        mFilterAdapter.notifyDataSetChanged()
    }

    /**
     * The fragment must be attached to an activity here, since `!!` throws otherwise. Both fields
     * hold that same activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity!! as AppCompatActivity
        mContext = activity!! as AppCompatActivity

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(
            R.layout.fragment_partners_filter, container, false)

        initViews(view)
        setupViews()

        // Only an empty string resets the ticks. A null partnersFilterValue leaves whatever
        // isSelected values the shared models already carry.
        if (CollectionHistoryActivity.partnersFilterValue == "") {

            CollectionHistoryActivity.partnersFilterValue = ""

            for (i in CollectionHistoryActivity.listPartnerFilter.indices) {

                CollectionHistoryActivity.listPartnerFilter[i].isSelected = false
            }
            mFilterAdapter.notifyDataSetChanged()
        }

        return view
    }

    /**
     * Runs on the main thread for each checkbox change posted by the adapter, and only between
     * onStart and onStop. The host activity must implement CollectionFilter, or the casts below
     * throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventBusMessage) {

        if (event.isCheck) {

            var aBoolean = false
            // Scans the whole shared list rather than the filtered one, so ticks hidden by the
            // search still count.
            for (model in CollectionHistoryActivity.listPartnerFilter) {

                if (model.isSelected){
                    aBoolean=true
                }
            }

            if (aBoolean) {

                CollectionHistoryActivity.isClearCheckColl = true
                (mActivity as CollectionFilter).showBtn()
                (mActivity as CollectionFilter).clearColorChange()
                // Ticked ids are appended in shared-list order, so ids 3 and 7 give "3,7," before
                // the last character is removed. At least one model is ticked here, so the buffer
                // is never empty when trimmed.
                val buffer = StringBuilder()

                for (i in CollectionHistoryActivity.listPartnerFilter.indices) {

                    val model: PartnerFilter = CollectionHistoryActivity.listPartnerFilter[i]

                    if (model.isSelected) {
                        buffer.append(model.partner_id!!).append(",")
                    }
                }

                // drop the trailing comma
                buffer.setLength(buffer.length - 1)

                CollectionHistoryActivity.partnersFilterValue = buffer.toString()

            } else {

                (mActivity as CollectionFilter).showBtn()
                (mActivity as CollectionFilter).clearColorChangeDA()
                CollectionHistoryActivity.partnersFilterValue = ""
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to the started state, so ticks made while stopped are not turned
        // into a filter string.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Copies the given list into its own ArrayList, which holds the same PartnerFilter objects, so
     * animateTo can reorder and shrink rows without touching the shared list's order.
     */
    class FilterAdapter(
        models: ArrayList<PartnerFilter>,
        listener: ItemClickListener) :
        RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

        private var list: ArrayList<PartnerFilter>
        var listener: ItemClickListener

        /**
         * Turns the current rows into the given list in three passes: removals, then insertions,
         * then moves. Each pass sends fine-grained notify calls, and all of them rely on
         * PartnerFilter equality through contains and indexOf.
         */
        fun animateTo(models: List<PartnerFilter>) {
            applyAndAnimateRemovals(models)
            applyAndAnimateAdditions(models)
            applyAndAnimateMovedItems(models)
        }

        private fun applyAndAnimateRemovals(newModels: List<PartnerFilter>) {
            // Walks backwards so that removing index i does not shift the indexes still to be
            // checked.
            for (i in list.indices.reversed()) {
                val model: PartnerFilter = list[i]
                if (!newModels.contains(model)) {
                    removeItem(i)
                }
            }
        }

        /**
         * Inserts each missing model at its index in the new list. Once removals are done, every
         * earlier slot is already in place, so the index is valid.
         */
        private fun applyAndAnimateAdditions(newModels: List<PartnerFilter>) {
            var i: Int = 0
            val count: Int = newModels.size
            while (i < count) {
                val model: PartnerFilter = newModels[i]
                if (!list.contains(model)) {
                    addItem(i, model)
                }
                i++
            }
        }

        private fun applyAndAnimateMovedItems(newModels: List<PartnerFilter>) {
            // Goes from the end of the target list, moving each model to its target slot so the
            // adapter's order ends up equal to newModels.
            for (toPosition in newModels.indices.reversed()) {
                val model: PartnerFilter = newModels[toPosition]
                val fromPosition: Int = list.indexOf(model)
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    moveItem(fromPosition, toPosition)
                }
            }
        }

        private fun removeItem(position: Int): PartnerFilter {
            val model: PartnerFilter = list.removeAt(position)
            notifyItemRemoved(position)
            return model
        }

        private fun addItem(position: Int, model: PartnerFilter) {
            list.add(position, model)
            notifyItemInserted(position)
        }

        /**
         * Removes and reinserts the model so the list matches the single notifyItemMoved event.
         */
        private fun moveItem(fromPosition: Int, toPosition: Int) {
            val model: PartnerFilter = list.removeAt(fromPosition)
            list.add(toPosition, model)
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                holder.bindItems(list[position],list)
            }catch (_:Exception){}
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val itemView: View = inflater.inflate(
                R.layout.adapter_filter_select_category, parent, false)
            return ViewHolder(itemView)
        }

        interface ItemClickListener {
            fun onItemClicked(repos: PartnerFilter)
        }

        /**
         * Finds the checkbox again by id on each use instead of caching it.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val context = itemView.context

            fun bindItems( model: PartnerFilter,li: ArrayList<PartnerFilter>) {

                // Rows are not recycled, so each bound view keeps its own listener and color
                // state.
                setIsRecyclable(false)
                // The old listener is dropped before isChecked is set, so restoring a row's state
                // does not post an event or change a model.
                itemView.findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener(null)
                itemView.findViewById<CheckBox>(R.id.check).isChecked = model.isSelected

                if (model.isSelected) {
                    itemView.findViewById<CheckBox>(R.id.check).text = model.businessName
                    itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#071F30"))
                } else {
                    itemView.findViewById<CheckBox>(R.id.check).text = model.businessName
                    itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#b4bbc0"))
                }

                // Uses the adapter's own list at the row's current position. Because that list
                // shares objects with the activity's list, the tick reaches the saved selection
                // and onMessage.
                itemView.findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener  { buttonView, isChecked ->

                    li[this.adapterPosition].isSelected = isChecked
                    EventBus.getDefault().post(EventBusMessage(true))
                    // The row click listener is only attached once the checkbox has changed at
                    // least once.
                    itemView.setOnClickListener{
                        listener.onItemClicked(model)
                    }

                    // Repeats the bind-time styling so the text color follows the new checked
                    // state without a rebind.
                    if (isChecked) {
                        itemView.findViewById<CheckBox>(R.id.check).text = model.businessName
                        itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#071F30"))
                    } else {
                        itemView.findViewById<CheckBox>(R.id.check).text = model.businessName
                        itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#b4bbc0"))
                    }
                }
            }
        }

        init {
            this.list = ArrayList(models)
            this.listener = listener
        }
    }
}
