/*
 * Lists the user's saved addresses and lets them pick, delete or add one. onResume starts a fetch
 * through SelectAddressViewModel with the shimmer shown, then observes its LiveData to fill the
 * RecyclerView or show the empty screen. A local "custom-message" broadcast starts the same fetch.
 * Deleting goes through a yes/no dialog and a direct service call, then refetches. Picking ends
 * the activity with RESULT_OK.
 */
package com.taldavel.karyakarta.ui.reward.address

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.UserAddressModel
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.reward.addaddress.AddAddressActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.DialogYesNo
import com.taldavel.karyakarta.utils.showSnackBarErrAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectAddressActivity : BaseActivity(), View.OnClickListener,
    OnAddressItemClicked {

    private val mViewModel: SelectAddressViewModel by lazy {
        SelectAddressViewModel()
    }
    /**
     * Built on first use; shown only while a delete request runs and dismissed on both outcomes.
     */
    internal val mProgressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    
    private lateinit var recyleviewSaveAddress: RecyclerView
    private lateinit var btn_add_address: Button
    private lateinit var ll_emptyScreen: LinearLayout

    
    var fromAddAddress: Boolean = false


    private fun initObserver() {
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()

        // Each emission builds a new adapter. With 3 addresses the list shows 3 rows and the empty
        // screen is hidden; with 0 the list is hidden and ll_emptyScreen is shown.
        mViewModel.mResponse.observe(this, Observer {

            val data = it.data

            if (data.size > 0) {
                recyleviewSaveAddress.visibility = View.VISIBLE
                ll_emptyScreen.visibility = View.GONE

                recyleviewSaveAddress.layoutManager = LinearLayoutManager(this@SelectAddressActivity)
                recyleviewSaveAddress.adapter = SelectAddressAdapter(this@SelectAddressActivity, data,this)
                recyleviewSaveAddress.setHasFixedSize(true)
            } else {
                recyleviewSaveAddress.visibility = View.GONE
                ll_emptyScreen.visibility = View.VISIBLE
            }

        })
        // Any error shows the same fixed snackbar text; the string from the view model is not
        // displayed.
        mViewModel.errorMessage.observe(this, Observer {
            showSnackBarErrAPI(this, "Something went wrong")
        })
    }

    
    /**
     * Called from onResume and from the broadcast receiver; each call starts a new request whose
     * result reaches the observers set in initObserver.
     */
    private fun initialiseView() {
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmer()
        mViewModel.getAllAddress()
    }
    
     private fun setID() {
         ll_emptyScreen = findViewById(R.id.ll_emptyScreen)
         recyleviewSaveAddress = findViewById(R.id.recyleview_save_address)
         btn_add_address = findViewById(R.id.button_addaddress)
         btn_add_address.setOnClickListener(this)

    }


    // Reloads the address list when a "custom-message" broadcast arrives
    var mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            initialiseView()
        }
    }

    private fun showMyDialog(position: Int) {

        val dialog = DialogYesNo.newInstance()
        // The dialog is shown before its listener is attached. The listener tells OK from No by
        // the clicked view's id, and any other id leaves the dialog open.
        dialog.show(supportFragmentManager, "")
        dialog.setListener {
            if (it.id == R.id.btn_dialog_ok) {
                dialog.dismiss()
                mProgressDialog.show()

                // The int from onDeleteClicked is sent unchanged. On success onResume is called
                // directly to reload the list; on failure the throwable's message is shown as a
                // toast.
                RestClient.rewardServices().deleteWindsAddress(position)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mProgressDialog.dismiss()
                        onResume()

                    }, {
                        mProgressDialog.dismiss()
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    })
            } else if (it.id == R.id.btn_dialog_no) {
                dialog.dismiss()
            }
        }
    }


    override fun onClick(v: View) {
        if (v.id == R.id.button_addaddress) {
            startActivity(Intent(this@SelectAddressActivity, AddAddressActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_address)

        setID()

        // Registered here and removed in onDestroy, so a broadcast triggers a reload at any time
        // between the two, even while another activity is on top.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("custom-message")
        )

        // Must be set before onResume reads it; reading a lateinit property before assignment
        // throws.
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    }

    override fun onDeleteClicked(position: Int) {
        showMyDialog(position)
    }

    /**
     * The chosen address is returned under the "ADDRESS_MODEL" extra to the activity that started
     * this one for a result.
     */
    override fun onItemClick(data: UserAddressModel) {

            val returnIntent = Intent()
            setResult(RESULT_OK, returnIntent)
            returnIntent.putExtra("ADDRESS_MODEL",data)
            finish()

    }

    /**
     * Runs on first display and again after returning from AddAddressActivity, so newly saved
     * addresses appear.
     */
    override fun onResume() {
        super.onResume()

        initialiseView()
        initObserver()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

}
