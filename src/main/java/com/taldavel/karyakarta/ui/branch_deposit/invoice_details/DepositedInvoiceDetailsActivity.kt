/*
 * Shows the invoices of one branch deposit in a list that can be searched by partner name.
 * onCreate sets the empty-state texts, registers the view model observers, reads the deposit id
 * from the intent and then starts the request. A successful response hides the progress bar and
 * empty state and builds a fresh adapter, while an error shows the empty state. The activity keeps
 * the full response list, and the adapter shows its own copy. Each search edit filters the full
 * list and moves the adapter's copy to the result with item-level removals, additions and moves.
 */
package com.taldavel.karyakarta.ui.branch_deposit.invoice_details

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.DepositeInvoice
import com.taldavel.karyakarta.model.ResponseDepositeInvoice
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.textRs

import java.util.ArrayList

class DepositedInvoiceDetailsActivity : BaseActivity() {

	private val instanceViewModel by lazy { DepositedInvoiceDetailsViewModel() }
	/**
	 * Stays 0 when the "invoiceID" extra is missing or not numeric, and the request is still sent
	 * with 0.
	 */
	private var invoiceID: Int = 0
	private lateinit var mAdapter: FilterAdapter
	/**
	 * Full list from the last response, and the source every search filters from.
	 */
	private lateinit var list: ArrayList<DepositeInvoice>

	fun btnBack(v: View) {
		Utils.leftToRight(this)
		onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_deposited_invoice_details)
		try {
			setEmptyState()
		} catch (e: Exception) {
		}
		list = arrayListOf()
		initObservers()

		try {
			// The extra arrives as a string, and a parse or null failure is swallowed.
			invoiceID = intent.getStringExtra("invoiceID")!!.toInt()
		} catch (e: Exception) {
		}

		initView()
		initAPI(invoiceID)
	}


	private fun initAPI(invoiceID: Int) {
		// When offline, no request is made and the empty state plus snackbar are shown instead.
		if (Utils.verifyAvailableNetwork(this)) {
			try {
				findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
				instanceViewModel.getDepositedInvoiceDetailsApiCall(invoiceID)
			} catch (e: Exception) {
			}
		} else {
			noDataShow()
			showSnackBarErr()
		}
	}

	private fun initObservers() {
		instanceViewModel.requestDepositedInvoiceDetailsData.observe(this) {
			this@DepositedInvoiceDetailsActivity.noDataHide()
			findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
			setData(it)
		}
		instanceViewModel.errorMess.observe(this) {
			findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
			noDataShow()
		}
	}


	private fun initView() {
		findViewById<RecyclerView>(R.id.rv_InvoiceDetails).layoutManager = LinearLayoutManager(this)
		findViewById<RecyclerView>(R.id.rv_InvoiceDetails).itemAnimator = DefaultItemAnimator()
	}

	private fun noDataHide() {
		findViewById<View>(R.id.emptyState).visibility = View.GONE
	}

	private fun noDataShow() {
		findViewById<View>(R.id.emptyState).visibility = View.VISIBLE
	}

	private fun setData(it: ResponseDepositeInvoice?) {
		// The response data must be a non-null ArrayList, or this cast throws.
		list = it!!.data as ArrayList<DepositeInvoice>
		mAdapter = FilterAdapter(list)
		findViewById<RecyclerView>(R.id.rv_InvoiceDetails).adapter = mAdapter
		// The search listener is attached only here, so mAdapter is initialized before
		// afterTextChanged uses it.
		setupSearchViewFilter()
	}


	private fun setEmptyState() {
		findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_collection)
		findViewById<TextView>(R.id.tv_mess).text = "There is no invoice details"
		findViewById<TextView>(R.id.tv_title).text = "Deposited Invoice Details"
	}


	class FilterAdapter(items: ArrayList<DepositeInvoice>) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
		// Works on its own copy so filtering never changes the caller's full list.
		private var list: ArrayList<DepositeInvoice> = ArrayList(items)

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_deposit_invoice, parent, false)
			return ViewHolder(v)
		}

		override fun getItemCount(): Int = list.size

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			try {
				val model = list[position]
				holder.bindItems(model)
			} catch (e: Exception) {
			}
		}


		inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
			val context: Context

			init {
				this.context = itemView.context
			}

			fun bindItems(model: DepositeInvoice) {
				// Bound holders are kept out of the recycling pool.
				setIsRecyclable(false)
				itemView.findViewById<TextView>(R.id.tv_DepositDate).text = model.depositedAt
				itemView.findViewById<TextView>(R.id.tv_InvoiceID).text = model.invoiceNumber
				itemView.findViewById<TextView>(R.id.tv_PartnerName).text = model.partnerName
				// The amount is shown after the rupee string resource and a space, through textRs,
				// and a null amount throws.
				itemView.findViewById<TextView>(R.id.tv_AmountCollected).text = textRs(context.resources.getString(R.string.indianRupess) + " " + model.amount!!)
			}
		}


		private fun removeItem(position: Int): DepositeInvoice {
			val model = list.removeAt(position)
			notifyItemRemoved(position)
			return model
		}

		private fun addItem(position: Int, model: DepositeInvoice) {
			list.add(position, model)
			notifyItemInserted(position)
		}

		private fun moveItem(fromPosition: Int, toPosition: Int) {
			val model = list.removeAt(fromPosition)
			list.add(toPosition, model)
			notifyItemMoved(fromPosition, toPosition)
		}

		// Brings the shown list to the given models with item-level notifications.
		fun animateTo(models: List<DepositeInvoice>) {
			// Removals run first, so later inserts and moves see only target items. For example,
			// shown [A,B,C] and target [C,A]: removals leave [A,C], no additions are needed, and
			// moves (from the end) carry A from 0 to 1, giving [C,A].
			applyAndAnimateRemovals(models)
			applyAndAnimateAdditions(models)
			applyAndAnimateMovedItems(models)
		}


		private fun applyAndAnimateRemovals(newModels: List<DepositeInvoice>) {
			// Walks backwards so each removal cannot shift the indices still to be visited.
			for (i in list.size - 1 downTo 0) {
				val model = list[i]
				if (!newModels.contains(model)) {
					removeItem(i)
				}
			}
		}


		private fun applyAndAnimateAdditions(newModels: List<DepositeInvoice>) {
			// Inserts at the model's target index, and earlier target items are already present by
			// then. Matching relies on DepositeInvoice equality.
			newModels.forEachIndexed { i, model ->
				if (!list.contains(model)) {
					addItem(i, model)
				}
			}
		}


		private fun applyAndAnimateMovedItems(newModels: List<DepositeInvoice>) {
			// Fixes positions from the last index down to the first.
			for (toPosition in newModels.indices.reversed()) {
				val model = newModels[toPosition]
				val fromPosition = list.indexOf(model)
				if (fromPosition >= 0 && fromPosition != toPosition) {
					moveItem(fromPosition, toPosition)
				}
			}
		}
	}


	/**
	 * A case-insensitive substring match on partnerName, so an empty query keeps every item. A
	 * null partnerName throws.
	 */
	private fun filterCategoty(modelList: List<DepositeInvoice>, query: String): List<DepositeInvoice> {
		val lowerCaseQuery = query.lowercase()
		val filteredModelList: MutableList<DepositeInvoice> = ArrayList()
		for (model in modelList) {
			val text = model.partnerName!!.lowercase()
			if (text.contains(lowerCaseQuery)) {
				filteredModelList.add(model)
			}
		}
		return filteredModelList
	}


	private fun setupSearchViewFilter() {
		findViewById<AppCompatAutoCompleteTextView>(R.id.search_myDeposit).addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(editable: Editable) {
				// Filters the full list rather than the shown one, so deleting characters brings
				// items back.
				val filteredModelList: List<DepositeInvoice> = filterCategoty(list, editable.toString())

				try {
					mAdapter.animateTo(filteredModelList)
					mAdapter.notifyDataSetChanged()
				} catch (e: Exception) {
				}
				// The empty state follows the filtered count, not the full list.
				if (filteredModelList.isEmpty()) {
					noDataShow()
				} else {
					noDataHide()
				}
			}
		})
	}
}
