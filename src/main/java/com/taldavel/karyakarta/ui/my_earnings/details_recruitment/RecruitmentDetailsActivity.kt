/*
 * Shows the recruitment incentive breakdown for one month, taking the month number, year, label
 * and total from the launching Intent. onCreate sets the layout and registers the observers before
 * it starts the request, so they are in place when a result arrives. A successful result installs
 * a new MyRecruitmentAdapter, and both success and error hide the progress bar. Each row shows
 * settled and unsettled amounts and one line per incentive. It also has a button that opens
 * MyLeadsActivity for that row's date.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_recruitment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.ReqDetails
import com.taldavel.karyakarta.mvvm.RecruitmentIncentiveViewModel
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.showSnackBarErr

class RecruitmentDetailsActivity : AppCompatActivity() {
    private lateinit var listIncentives: ArrayList<ReqDetails>
    /**
     * Built directly rather than through a ViewModelProvider, so it belongs to this activity
     * instance only and is created again when the activity is recreated.
     */
    private val instanceViewModel: RecruitmentIncentiveViewModel by lazy {
       RecruitmentIncentiveViewModel()
    }

    private fun initObservers() {
        instanceViewModel.requestRecruitmentIncentiveDetailsData.observe(this) {
            setData(it!!)
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
        instanceViewModel.errorMess.observe(this) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    private  fun initView() {
        // Missing extras default to 0 for the month and year, and to an empty string for the
        // labels.
        val m = intent.getIntExtra("m", 0)
        val y = intent.getIntExtra("y", 0)
        val month = intent.getStringExtra("month") ?: ""
        findViewById<TextView>(R.id.tv_title).text = month
        findViewById<TextView>(R.id.Tvmonth).text = month
        findViewById<TextView>(R.id.tv_totalAmounts).text = intent.getStringExtra("amount") ?: ""
        findViewById<RecyclerView>(R.id.recview_).layoutManager = LinearLayoutManager(this)
        // Without a network connection no request is made: the user sees the snackbar and the list
        // stays empty.
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                instanceViewModel.getRecruitmentIncentiveDetailsApiCall(m, y)
            } catch (e: Exception) {
            }
        } else {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            showSnackBarErr(this@RecruitmentDetailsActivity)
        }
    }

    private fun setData(list: List<ReqDetails>) {
        // The cast needs the emitted list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException.
        listIncentives = list as ArrayList<ReqDetails>
        findViewById<RecyclerView>(R.id.recview_).adapter = MyRecruitmentAdapter(listIncentives, this)
    }

    fun btnBack(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recruitment_details)
        initObservers()
        initView()
    }


    class MyRecruitmentAdapter(list: ArrayList<ReqDetails>, cnt: Context) :
        RecyclerView.Adapter<MyRecruitmentAdapter.ViewHolder>() {
        private val mContext: Context = cnt
        /**
         * The adapter keeps its own copy, made in init, so later changes to the caller's list
         * don't show until a new adapter is set.
         */
        private var list: ArrayList<ReqDetails> = ArrayList()
        override fun getItemCount(): Int {
            return list.size
        }


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val context = itemView.context
            fun bindItems(model: ReqDetails, position: Int) {
                // Keeping holders out of recycling means the ALIGN_PARENT_END rule added below is
                // never carried over to another row.
                setIsRecyclable(false)
                itemView.findViewById<TextView>(R.id.tv1).text = model.dateString
                itemView.findViewById<TextView>(R.id.tvTotalApprovedPrice).text = "₹ " + model.total
                itemView.findViewById<TextView>(R.id.tv_tds).text = "TDS (" + model.tdsPercentage + "%) "
                itemView.findViewById<TextView>(R.id.tv_tdsAmount).text = "₹ " + model.tdsValue
                itemView.findViewById<TextView>(R.id.tv_total_amount).text = "₹ " + model.finalTotal
                // Missing amounts count as "0.00". The checks compare strings, so a value such as
                // "0" or "0.0" still shows its block.
                val settledAmount = model.settled_amount ?: "0.00"
                val unSettledAmount = model.unsettled_amount ?: "0.00"
                // For example, settled "120.00" with unsettled "0.00" shows only the settled
                // block, while two non-zero amounts show both blocks.
                if (settledAmount == "0.00") {
                    itemView.findViewById<RelativeLayout>(R.id.hideSetted).visibility = View.GONE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.hideSetted).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv111).text = settledAmount
                }
                if (unSettledAmount == "0.00") {
                    itemView.findViewById<RelativeLayout>(R.id.hideUnsetted).visibility = View.GONE
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.hideUnsetted).visibility = View.VISIBLE
                    if (settledAmount != "0.00") {
                        // Both amounts are shown, so the unsettled block moves to the end
                        val params = itemView.findViewById<RelativeLayout>(R.id.hideUnsetted).layoutParams as RelativeLayout.LayoutParams
                        params.addRule(RelativeLayout.ALIGN_PARENT_END)
                        itemView.findViewById<RelativeLayout>(R.id.hideUnsetted).layoutParams = params
                    }
                    itemView.findViewById<TextView>(R.id.tv02222).text = unSettledAmount
                }
                if (settledAmount == "0.00" && unSettledAmount == "0.00") {
                    itemView.findViewById<RelativeLayout>(R.id.hideUnsetted).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.hideSetted).visibility = View.GONE
                }
                val inflater =
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
               // Clears the previous incentive lines first, so binding the row again does not
               // append duplicates.
               itemView.findViewById<LinearLayout>(R.id.llRootLayout).removeAllViews()
                // incentives must be non-null; otherwise this throws, onBindViewHolder's catch
                // drops the exception, and the row stays partly bound.
                for (incentives in model.incentives!!) {
                    // A line is skipped only when conversionRate is exactly 0. A null rate still
                    // gets a line and prints "null" in its label. Rate 2 with count 3 gives the
                    // partner_recruitment text followed by " (2x3)".
                    if (incentives.conversionRate == null || incentives.conversionRate != 0) {
                        val view = inflater.inflate(R.layout.incentives_layout, itemView.findViewById<LinearLayout>(R.id.llRootLayout), false)
                        val tvKey = view.findViewById<TextView>(R.id.tv_11)
                        val tvValue = view.findViewById<TextView>(R.id.tvPartnerRecuiment2)
                        tvKey.text =
                            context.getString(R.string.partner_recruitment) + " (" + incentives.conversionRate + "x" + incentives.conversionCount + ")"
                        tvValue.text = "₹ " + incentives.conversionValue
                        itemView.findViewById<LinearLayout>(R.id.llRootLayout).addView(view)
                    }
                }
                // Passes the row's date as register_date and isCheckAction as 2. The shared
                // checkIsFilter flag is set to 1 as soon as startActivity returns, before the new
                // activity is created.
                itemView.findViewById<TextView>(R.id.btnViewLeads).setOnClickListener {
                    context.startActivity(
                        Intent(
                            context,
                            MyLeadsActivity::class.java
                        ).putExtra("register_date", model.date).putExtra("isCheckAction",2)
                    )
                    MyLeadsActivity.checkIsFilter = 1
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_incentives, parent, false)

            return ViewHolder(view)
        }

        /**
         * Any exception while binding is dropped, so a failing row shows only what was bound
         * before the failure.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                holder.bindItems(list[position], position)
            } catch (e: Exception) {
            }
        }

        init {
            this.list = ArrayList(list)
        }
    }
}
