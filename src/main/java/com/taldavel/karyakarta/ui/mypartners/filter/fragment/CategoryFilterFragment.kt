/*
 * Shows the shared category list as a checklist with a name search, and keeps a comma-separated
 * string of selected category ids in MyPartnersFragment in step with the checkboxes. Each row
 * writes its check change onto the shared CategoryModel objects and posts an EventBusMessage. This
 * fragment is subscribed between onStart and onStop, and it answers each message by rebuilding the
 * id string and calling back into the hosting MyPartnersFilter activity. When the view is built,
 * the stored string is parsed to re-check matching categories, or every category is unchecked if
 * the string is empty. Typing in the search field narrows the adapter's own list by name.
 */
package com.taldavel.karyakarta.ui.mypartners.filter.fragment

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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.CategoryModel
import com.taldavel.karyakarta.ui.dashboard.fragment.MyPartnersFragment
import com.taldavel.karyakarta.ui.mypartners.filter.MyPartnersFilter
import com.taldavel.karyakarta.ui.nearByPartners.adapter.EventBusMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategoryFilterFragment : Fragment() {

    /**
     * The adapter keeps its own list, so searching can remove, add and move rows in it while the
     * full category list stays unchanged.
     */
    class FilterAdapter(
        list: ArrayList<CategoryModel>,
        var listener: ItemClickListener
    ) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

        private val list = ArrayList<CategoryModel>()

        init {
            // addAll copies only references, so this list holds the same CategoryModel objects as
            // the caller's list, and a selection written through either list is seen by both.
            this.list.addAll(list)
        }

        interface ItemClickListener {
            fun onItemClicked(model: CategoryModel)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_filter_select_category, parent, false)
            )

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = list[position]
                holder.bindItems(model, list)
            } catch (ex: java.lang.Exception) {
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val context: Context = itemView.context
            fun bindItems(model: CategoryModel, li: ArrayList<CategoryModel>) {
                // A holder that is not recyclable keeps its row views for one item, so a
                // checkbox's state is not reused for another category.
                this.setIsRecyclable(false)
                // The old listener is cleared before isChecked is set, so setting the state from
                // the model does not fire the listener and post an event.
                itemView.findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener(null)
                itemView.findViewById<CheckBox>(R.id.check).isChecked = model.isSelected!!
                if (model.isSelected!!) {
                    itemView.findViewById<CheckBox>(R.id.check).text = model.name
                    itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#071F30"))
                } else {
                    itemView.findViewById<CheckBox>(R.id.check).text = model.name
                    itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#b4bbc0"))
                }
                itemView.findViewById<CheckBox>(R.id.check).setOnCheckedChangeListener { buttonView, isChecked ->

                    li[adapterPosition].isSelected = isChecked
                    // This fragment subscribes to this message, so each user toggle leads to
                    // onMessage rebuilding the stored filter value.
                    EventBus.getDefault().post(EventBusMessage(true))
                    // The row click listener is only attached after the checkbox has changed at
                    // least once.
                    itemView.setOnClickListener {
                        listener.onItemClicked(model)
                    }
                    if (isChecked) {
                        itemView.findViewById<CheckBox>(R.id.check).text = model.name
                        itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#071F30"))
                    } else {
                        itemView.findViewById<CheckBox>(R.id.check).text = model.name
                        itemView.findViewById<CheckBox>(R.id.check).setTextColor(Color.parseColor("#b4bbc0"))
                    }
                }
            }
        }

        private fun removeItem(position: Int): CategoryModel {
            val model = list.removeAt(position)
            notifyItemRemoved(position)
            return model
        }

        private fun addItem(position: Int, model: CategoryModel) {
            list.add(position, model)
            notifyItemInserted(position)
        }

        private fun moveItem(fromPosition: Int, toPosition: Int) {
            val model = list.removeAt(fromPosition)
            list.add(toPosition, model)
            notifyItemMoved(fromPosition, toPosition)
        }

        /**
         * The three passes must run in this order. For example, list [A,B,C] and target [C,A]:
         * removals give [A,C], additions find nothing missing, and moves take A from index 0 to 1,
         * which gives [C,A].
         */
        fun animateTo(models: List<CategoryModel>) {
            applyAndAnimateRemovals(models)
            applyAndAnimateAdditions(models)
            applyAndAnimateMovedItems(models)
        }

        private fun applyAndAnimateRemovals(newModels: List<CategoryModel>) {
            // Walking from the end means removing index i does not shift the indices still to be
            // checked.
            for (i in list.indices.reversed()) {
                val model = list[i]
                if (!newModels.contains(model)) {
                    removeItem(i)
                }
            }
        }

        private fun applyAndAnimateAdditions(newModels: List<CategoryModel>) {
            // Targets are visited in ascending order, so every earlier position already holds a
            // target item when a missing model is inserted at index i.
            var i = 0
            val count = newModels.size
            while (i < count) {
                val model = newModels[i]
                if (!list.contains(model)) {
                    addItem(i, model)
                }
                i++
            }
        }

        private fun applyAndAnimateMovedItems(newModels: List<CategoryModel>) {
            // A model found at a different index is moved to its target index, and once every
            // target position is visited the list order matches newModels.
            for (toPosition in newModels.indices.reversed()) {
                val model = newModels[toPosition]
                val fromPosition = list.indexOf(model)
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    moveItem(fromPosition, toPosition)
                }
            }
        }


    }

    private lateinit var mFilterAdapter: FilterAdapter
    private lateinit var sv_filter: EditText
    private lateinit var recy_filter: RecyclerView
    private lateinit var tv_nodata: TextView
    private lateinit var pb: ProgressBar
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached, and both fields hold the same
        // activity.
        mActivity = activity!! as AppCompatActivity
        mContext = activity!! as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_categoty_filter, container, false)
        initViews(view)
        setupViews()
        // With no stored filter value, every shared category is unchecked and the adapter is
        // redrawn, so the list opens with nothing checked.
        if (MyPartnersFragment.categotyFilterValue == "") {
            MyPartnersFragment.categotyFilterValue = ""
            for (i in 0 until MyPartnersFragment.filterCategotyArrayList.size) {
                MyPartnersFragment.filterCategotyArrayList[i].isSelected = false
            }
            mFilterAdapter.notifyDataSetChanged()
        }

        return view
    }

    private fun setupViews() {
        recy_filter.layoutManager = LinearLayoutManager(mActivity)
        recy_filter.itemAnimator = DefaultItemAnimator()
        try {
            inOperation()
        } catch (ex: Exception) {
        }
        try {
            setupSearchViewFilter()
        } catch (ex: Exception) {
        }
    }

    /**
     * The adapter must be created here before any of the code below calls mFilterAdapter.
     */
    private fun inOperation() {
        mFilterAdapter =
            FilterAdapter(MyPartnersFragment.filterCategotyArrayList, object : FilterAdapter.ItemClickListener {
                override fun onItemClicked(model: CategoryModel) {

                }
            })
        recy_filter.adapter = mFilterAdapter
        setupSearchViewFilter()

        // The stored value has the form built in onMessage, for example "3,7". It is split and
        // each part is read with toInt, and each category whose id matches is marked selected.
        if (MyPartnersFragment.categotyFilterValue != null) {
            if (MyPartnersFragment.categotyFilterValue != "") {

                val list = MyPartnersFragment.categotyFilterValue!!.split(",")

                for (i in list.indices) {
                    for (j in MyPartnersFragment.filterCategotyArrayList.indices) {
                        // toInt throws on a part that is not a number. The catch in setupViews
                        // then swallows the exception and stops the marking of later ids.
                        if (MyPartnersFragment.filterCategotyArrayList[j].id == list[i].toInt()) {
                            MyPartnersFragment.filterCategotyArrayList[j].isSelected = true
                            mFilterAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun initViews(view: View?) {
        view!!.apply {
            recy_filter = findViewById(R.id.recy_filter)
            tv_nodata = findViewById(R.id.tv_nodata)
            pb = findViewById(R.id.pb)
            sv_filter = findViewById(R.id.sv_filter)
        }
    }

    private fun noDataHide() {
        tv_nodata.visibility = View.GONE
    }

    private fun noDataShow() {
        tv_nodata.visibility = View.VISIBLE
    }

    private fun setupSearchViewFilter() {

        sv_filter.addTextChangedListener(object :
            TextWatcher {

            // Every edit filters the full shared list rather than the rows currently shown, so
            // deleting characters brings rows back.
            override fun afterTextChanged(s: Editable) {
                val filteredModelList = filterCategoty(MyPartnersFragment.filterCategotyArrayList, s.toString())
                try {
                    // Any exception from the animation or redraw is ignored, but the no-data text
                    // below is still updated.
                    mFilterAdapter.animateTo(filteredModelList)
                    mFilterAdapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                }

                // When no category name contains the query, the no-data text is shown. Otherwise
                // it is hidden.
                if (filteredModelList.isEmpty())
                    noDataShow()
                else
                    noDataHide()

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /* Categories whose name contains the query, case-insensitive */
    private fun filterCategoty(
        models: List<CategoryModel>,
        query: String
    ): List<CategoryModel> {
        // An empty query is contained in every name, so every category is returned.
        val lowerCaseQuery = query.lowercase()
        val filteredModelList = ArrayList<CategoryModel>()
        for (model in models) {
            // A category with a null name throws here.
            val text = model.name!!.lowercase()
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model)
            }
        }
        return filteredModelList
    }

    /**
     * Events are delivered on the main thread, so the activity calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventBusMessage) {

        if (event.isCheck) {

            var isSelect = false
            // This loop checks whether at least one shared category is selected.
            for (model in MyPartnersFragment.filterCategotyArrayList) {
                if (model.isSelected) {
                    isSelect = true
                }
            }
            if (isSelect) {
                MyPartnersFragment.isClearCheck = true
                (mActivity as MyPartnersFilter).showBtn()
                (mActivity as MyPartnersFilter).clearColorChange()
                // The ids of the selected categories are joined with a comma after each id. For
                // example, ids 3 and 7 give "3,7,".
                val sb = StringBuilder()
                for (model in MyPartnersFragment.filterCategotyArrayList) {
                    if (model.isSelected) {
                        sb.append(model.id!!).append(",")
                    }
                }
                // Dropping the last character removes the trailing comma, so "3,7," becomes "3,7".
                // The isSelect check guarantees that the builder is not empty here.
                sb.setLength(sb.length - 1)
                MyPartnersFragment.categotyFilterValue = sb.toString()
            } else {
                // When nothing is selected, the stored value becomes empty, so onCreateView will
                // uncheck every category next time.
                MyPartnersFragment.categotyFilterValue = ""
                (mActivity as MyPartnersFilter).showBtn()
                (mActivity as MyPartnersFilter).clearColorChangeDA()
            }

        }
    }

    //it is using for eventBus
    override fun onStart() {
        super.onStart()
        // Registration in onStart means that toggles only reach onMessage while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop pairs with the registration in onStart, so the bus keeps no
        // reference to a stopped fragment.
        EventBus.getDefault().unregister(this)
    }
}
