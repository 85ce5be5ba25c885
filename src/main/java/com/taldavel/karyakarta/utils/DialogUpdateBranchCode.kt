/*
 * A search-and-pick dialog. Each edit of the field goes to the ViewModel's searchDebounced, and
 * every mBranchListResponse it posts becomes the field's suggestion list. Choosing a suggestion
 * stores it as the pick, any later edit clears it, and OK goes through only while a pick is in
 * place. The host reads the pick through getBranchCode from inside its listener, before the dialog
 * is dismissed.
 */
package com.taldavel.karyakarta.utils

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.BranchData
import com.taldavel.karyakarta.ui.dsh.ReferralEarningViewModel

/**
 * Lets the user search a branch by name or code and pick one. Typing asks the host activity's
 * ReferralEarningViewModel for matching branches; OK hands the picked branch (getBranchCode) to
 * the listener.
 */
class DialogUpdateBranchCode : DialogFragment() {

    private var listener: View.OnClickListener? = null
    /**
     * Set only by choosing a suggestion, and cleared by any edit that does not match its text.
     */
    private var branchData: BranchData? = null

    companion object {
        @JvmStatic
        fun newInstance(): DialogUpdateBranchCode {
            val fragment = DialogUpdateBranchCode()
            fragment.setStyle(STYLE_NO_TITLE, 0)
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun setListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    /** The branch picked from the list, or null while none is picked. */
    fun getBranchCode(): BranchData? = branchData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_update_branch_code, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel comes from requireActivity(), so this is the activity's instance: the host
        // shares its state, and a branch list that was already posted reaches the observer as soon
        // as it starts.
        val mViewModel = ViewModelProvider(requireActivity()).get(ReferralEarningViewModel::class.java)
        val actvBranchCode = view.findViewById<AutoCompleteTextView>(R.id.actv_branch_code)

        mViewModel.mBranchListResponse.observe(viewLifecycleOwner) {
            // A new adapter is built for each response; a response without data gives an empty
            // list.
            val adapter = BranchCodeAdapter(requireActivity(), android.R.layout.simple_list_item_1, it.data ?: listOf())
            actvBranchCode.setAdapter(adapter)
            // The list drops down only while the field has focus, so a late response does not open
            // it over other input.
            if (actvBranchCode.hasFocus()) actvBranchCode.showDropDown()
        }
        actvBranchCode.setOnItemClickListener { parent, _, position, _ ->
            branchData = parent.getItemAtPosition(position) as BranchData
        }
        actvBranchCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Picking an item also fills the field with its text; that text is not a new search.
                if (branchData != null && s.toString() == branchData.toString()) return
                // Any other edit drops the earlier pick, so OK refuses until a suggestion is
                // chosen again.
                branchData = null
                // An emptied field sends no search.
                if (s.isNotEmpty()) mViewModel.searchDebounced(s.toString())
            }
        })

        view.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            if (branchData == null) {
                Toast.makeText(context, getString(R.string.please_select_branch), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The listener is called before dismiss, so getBranchCode still returns the pick when
            // the listener asks for it.
            listener?.onClick(it)
            dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
