/*
 * Lets the user pick the app language from a searchable list and then leave the screen. On
 * creation, the saved language code from SharedPrefUtils is mapped to a list index in
 * SettingActivity.langagePos, the labels are set, and the RecyclerView is built from a fixed list
 * of eleven SettingModel entries. A tap stores the chosen code and shows the continue button.
 * Continue stores the code, requests that language from RestClient, and then opens either
 * Dashboard or SettingActivity depending on Dashboard.languageCheckRedirect. langagePos and
 * isCheck are shared static state that onDestroy resets.
 */
package com.taldavel.karyakarta.ui.language.settingLangage

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.LocaleHelper
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class LanguageSettingActivity : AppCompatActivity(), SettingAdapter.SingleClickListener {
    /**
     * Lazily fetched preferences singleton that holds the saved language code in checkLanguage.
     */
    private val sp by lazy {
        SharedPrefUtils.getInstance()
    }

    /**
     * Code applied by btn_continue; onStart overwrites it with the saved code and each tap
     * replaces it, so it is empty only before the first onStart.
     */
    private var langCode: String = ""

    /**
     * Built once when the activity is constructed. lanData is a getter with no backing field, so
     * it can be read here even though it is declared later.
     */
    private val list: ArrayList<SettingModel> = lanData

    /**
     * Each read builds a new list. The last argument runs 0 to 10 in the same order as the
     * positions onCreate assigns to each code.
     */
    private val lanData: ArrayList<SettingModel>
        get() {
            val myData: ArrayList<SettingModel> = ArrayList()
            myData.add(SettingModel("English", "English", "en", 0))
            myData.add(SettingModel("Hindi", "हिंदी", "hi", 1))
            myData.add(SettingModel("Telugu", "తెలుగు", "te", 2))
            myData.add(SettingModel("Tamil", "தமிழ்", "ta", 3))
            myData.add(SettingModel("Malayalam", "മലയാളം", "ml", 4))
            myData.add(SettingModel("Gujarati", "ગુજરાતી", "gu", 5))
            myData.add(SettingModel("Assamese ", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be", "as", 6))
            myData.add(SettingModel("Bengali", "বাঙালি", "bn", 7))
            myData.add(SettingModel("Kannada", "ಕನ್ನಡ", "kn", 8))
            myData.add(SettingModel("Marathi", "मराठी", "mr", 9))
            myData.add(SettingModel("Oriya", "\u0b13\u0b21\u0b3c\u0b3f\u0b06", "or", 10))
            return myData
        }

    private lateinit var mSettingAdapter: SettingAdapter
    /**
     * The adapter gets the full list, and this activity receives its taps through
     * SingleClickListener.
     */
    private fun initRecyview() {
        findViewById<RecyclerView>(R.id.lng_recy).layoutManager = LinearLayoutManager(this)
        mSettingAdapter = SettingAdapter(list)
        findViewById<RecyclerView>(R.id.lng_recy).adapter = mSettingAdapter
        mSettingAdapter.setOnItemClickListener(this)
    }

    /**
     * Wraps the base context before super, so resources such as the getString calls in
     * setLanguageButton resolve through the context LocaleHelper.onAttach returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Called from the layout with the continue button as v. A code outside the eleven branches
     * only reaches LocaleHelper.setLocale and leaves the screen open.
     */
    fun btn_continue(v: View) {
        LocaleHelper.setLocale(this, langCode)
        when (langCode) {
            "hi" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "en" -> {

                // setLanguageEn runs the same steps as setLanguage.
                setLanguageEn(langCode)
                onBackPressed()

            }
            "te" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "ta" -> {
                setLanguage(langCode)
                onBackPressed()

            }
            "ml" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "gu" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "as" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "bn" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "kn" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "mr" -> {
                setLanguage(langCode)
                onBackPressed()
            }
            "or" -> {
                setLanguage(langCode)
                onBackPressed()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_langages)

        // Maps the saved code to its index in lanData, for example "ta" to 3. Only "en" also sets
        // isCheck, and an unknown code gives -1.
        when (sp.checkLanguage) {
            "en" -> {
                SettingActivity.langagePos = 0
                SettingActivity.isCheck = true
            }
            "hi" -> {
                SettingActivity.langagePos = 1
            }
            "te" -> {
                SettingActivity.langagePos = 2
            }
            "ta" -> {
                SettingActivity.langagePos = 3
            }
            "ml" -> {
                SettingActivity.langagePos = 4
            }
            "gu" -> {
                SettingActivity.langagePos = 5
            }
            "as" -> {
                SettingActivity.langagePos = 6
            }
            "bn" -> {
                SettingActivity.langagePos = 7
            }
            "kn" -> {
                SettingActivity.langagePos = 8
            }
            "mr" -> {
                SettingActivity.langagePos = 9
            }
            "or" -> {
                SettingActivity.langagePos = 10
            }
            else -> {
                SettingActivity.langagePos = -1
            }
        }

        // The !! throws if no language has been saved. setContentView must run first because
        // setLanguageButton looks up views from that layout.
        setLanguageButton(sp.checkLanguage!!)
        setupSearchView()
        // Runs after setupSearchView, so a text change before this point reaches filter with
        // mSettingAdapter still uninitialised; filter's catch absorbs that.
        initRecyview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the shared selection back to the same values onCreate uses for an unknown code.
        SettingActivity.langagePos = -1
        SettingActivity.isCheck = false

    }

    /**
     * pos is the position reported by the adapter, which after a search refers to the filtered
     * list rather than to lanData.
     */
    override fun onItemClickListener(pos: Int, v: View, langCode: String) {


        SettingActivity.langagePos = pos
        setLanguageButton(langCode)
        // Lets the adapter redraw the highlighted row using the updated langagePos.
        mSettingAdapter.selectedItem()
        this.langCode = langCode

        // Continue stays hidden until a row is tapped.
        findViewById<Button>(R.id.btn_continue).visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Resets the pending code to the saved one on each start, so continue without a new tap
        // reapplies the current language; the !! throws if none is saved.
        langCode = sp.checkLanguage!!
    }

    private fun setupSearchView() {
        // Hides the soft keyboard only when some view already has focus, because the window token
        // comes from that view.
        if (currentFocus != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        findViewById<EditText>(R.id.search_view).addTextChangedListener(object : TextWatcher {
            // Filtering runs on every edit, including deletions, once the text has settled.
            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * Case-insensitive substring match on the English name only, using the default locale for
     * lowercasing. For example, "al" keeps Malayalam and Bengali, while empty text keeps all
     * eleven entries.
     */
    private fun filter(text: String) {
        val filterdNames: ArrayList<SettingModel> = ArrayList()
        for (s in list) {
            if (s.langNameEng.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                filterdNames.add(s)
            }
        }
        // Any exception from the adapter is swallowed, including the lateinit error described in
        // onCreate, so the no-data label below is still updated.
        try {
            mSettingAdapter.filterList(filterdNames)
        } catch (ignored: Exception) {
        }

        if (filterdNames.isEmpty()) {
            noDataShow()
        } else {
            noDataHide()
        }
    }

    private fun noDataShow() {
        findViewById<TextView>(R.id.tv_nodata).visibility = View.VISIBLE
    }

    private fun noDataHide() {
        findViewById<TextView>(R.id.tv_nodata).visibility = View.GONE
    }

    private fun setLanguageEn(locale: String) {
        val config = Configuration()
        config.locale = Locale(locale)
        SharedPrefUtils.getInstance().checkLanguage = locale
        createConfigurationContext(config)
        initgetLanguage(locale)

    }

    /**
     * Saves the code before the network call, so the preference holds the new language even if the
     * request fails.
     */
    private fun setLanguage(locale: String) {
        val config = Configuration()
        config.locale = Locale(locale)
        SharedPrefUtils.getInstance().checkLanguage = locale

        createConfigurationContext(config)

        initgetLanguage(locale)
    }

    /**
     * The response body is not read. Success and error take the same route: Dashboard when
     * languageCheckRedirect is 1, otherwise SettingActivity. The error path also prints the stack
     * trace.
     */
    private fun initgetLanguage(langCode: String) {
        RestClient.webServices().getLanguage(langCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (Dashboard.languageCheckRedirect == 1) {
                    startNewActivityFlag(this, Dashboard::class.java)
                } else {
                    startNewActivityFlag(this, SettingActivity::class.java)
                }
            }, {
                if (Dashboard.languageCheckRedirect == 1) {
                    startNewActivityFlag(this, Dashboard::class.java)
                } else {
                    startNewActivityFlag(this, SettingActivity::class.java)
                }
                it.printStackTrace()
            })


    }

    /**
     * Every branch reads the same four resources, so the text depends on the locale the activity's
     * resources resolve to, not on code. Setting these labels needs the views from
     * activity_langages.
     */
    private fun setLanguageButton(code: String) {

        val continuesText: String
        val selectText: String
        val searchText: String
        val noDataText: String
        when (code) {
            "en" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "hi" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "te" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "ta" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "ml" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "gu" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "as" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "bn" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "kn" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            "mr" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)

            }
            "or" -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
            else -> {
                continuesText = getString(R.string.language_continues)
                selectText = getString(R.string.language_select)
                searchText = getString(R.string.language_search)
                noDataText = getString(R.string.language_no_record)
            }
        }
        findViewById<Button>(R.id.btn_continue).text = continuesText
        findViewById<TextView>(R.id.offers_title).text = selectText
        findViewById<EditText>(R.id.search_view).hint = searchText
        findViewById<TextView>(R.id.tv_nodata).text = noDataText
    }

    /**
     * Reports every key as unhandled and does not call the superclass implementation.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }


}
