/*
 * Shows PDF documents from a URL, either through an app on the device that can view PDFs or
 * through the Google Drive web viewer. The companion holds static helpers. isPDFSupported checks
 * whether any activity handles the PDF MIME type, and openPDF and openPDFThroughGoogleDrive launch
 * ACTION_VIEW intents. downloadAndOpenPDF gets a file name from GetFileInfo, then either opens a
 * copy already in the app's Downloads folder or queues a DownloadManager job and opens the file
 * once the completion broadcast reports success. The instance method showPDFUrl picks between
 * downloadPDF and the Google Drive prompt, and it also falls back to the prompt when an exception
 * is thrown.
 */
package com.taldavel.karyakarta.ui.dsh

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.widget.Toast
import com.taldavel.karyakarta.R
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Objects
import java.util.concurrent.ExecutionException

class PDFTools {


    companion object {
        private const val TAG = "PDFTools"
        private const val PDF_MIME_TYPE = "application/pdf"
        private const val HTML_MIME_TYPE = "text/html"
        private const val text = ""
        private const val order_id = 0
        /**
         * Shows a yes/no dialog: "yes" calls openPDFThroughGoogleDrive and "no" only dismisses it.
         * The dialog does not use receiptId.
         */
        fun askToOpenPDFThroughGoogleDrive(
            context: Context,
            pdfUrl: String,
            receiptId: Int
        ) {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setTitle("PDF not supported")
            alertDialog.setMessage("Do you want to open this pdf in Google Drive?")
            alertDialog.setNegativeButton("no", null)
            alertDialog.setPositiveButton("yes") { dialog, which ->
                openPDFThroughGoogleDrive(
                    context,
                    pdfUrl
                )
            }
            alertDialog.show()
        }

        /**
         * Open the pdf at the given uri in a pdf viewer.
         */
        fun openPDF(
            context: Context,
            pdfUrl: Uri?
        ) {
            val intent = Intent(Intent.ACTION_VIEW)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, where
            // startActivity would otherwise throw.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setDataAndType(/* uri = */ pdfUrl, /* type = */ PDF_MIME_TYPE)
            // Gives the viewer app read access to the URI, which it needs for content URIs it does
            // not own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // startActivity throws ActivityNotFoundException when no app handles the intent;
            // openPDF does not catch it and leaves that to its caller.
            context.startActivity(intent)
        }

        /**
         * Try to open pdf through Google Drive
         */
        fun openPDFThroughGoogleDrive(
            context: Context,
            pdfUrl: String
        ) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    Uri.parse(
                        GOOGLE_DRIVE_PDF_READER_PREFIX + pdfUrl
                    ), HTML_MIME_TYPE
                )
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // This point is reached only when no app can handle the web intent.
                Toast.makeText(context, context.getString(R.string.app_not_found), Toast.LENGTH_SHORT)
                    .show()

            }

        }

        /*****
         * Downloads the file into the app's Downloads folder if it is not there yet, then opens it
         */
        fun downloadAndOpenPDF(context: Context, url: String?, orderId: Int) {
            //declaring FileName
            var filenamepdf: String?

            try {
                // get() blocks the calling thread until the network lookup in GetFileInfo ends. A
                // null name, which comes from a malformed URL or an I/O error, makes the whole
                // function return without doing anything.
                filenamepdf = GetFileInfo().execute(url).get() ?: return
            } catch (e: InterruptedException) {
                e.printStackTrace()
                filenamepdf = ""
            } catch (e: ExecutionException) {
                e.printStackTrace()
                filenamepdf = ""
            }

            //Loction for saved file
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                filenamepdf
            )
            // A matching copy is found by file name alone, so any URL that gives the same name
            // reuses the file already stored.
            if (file.exists()) {
                openPDF(context, Uri.fromFile(file))
                return
            }

            //When file not exist
            val request = DownloadManager.Request(Uri.parse(url))
            // The target is the same path as file, so the receiver below can open file once the
            // download completes.
            request.setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                filenamepdf
            )

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager


            // The receiver is registered before enqueue so the completion broadcast cannot be
            // missed. It unregisters itself on the first broadcast it gets, so it runs at most
            // once.
            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    context.unregisterReceiver(this)
                    // When the extra is missing, the id is -1, the query finds no row, and nothing
                    // is opened.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    val c = manager.query(DownloadManager.Query().setFilterById(downloadId))
                    if (c.moveToFirst()) {
                        val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        // Only a successful download is opened; any other status ends without
                        // showing anything.
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            openPDF(context, Uri.fromFile(file))
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    c.close()
                }
            }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            manager.enqueue(request) //enqueuing the file in download manager

        }

        /*
         * check pdf supported device or not
         *
         *
         * true or false ( boolean )
         *
         *
         * */
        fun isPDFSupported(context: Context): Boolean {

            val pdfIntent = Intent(Intent.ACTION_VIEW)
            // text is an empty constant, so this check is false and the Receipt_0.pdf branch runs.
            // The file does not have to exist, because intent matching looks only at the scheme
            // and the MIME type.
            if (text.equals("Invoice",true)){
                pdfIntent.setDataAndType(
                    Uri.fromFile(
                        File(
                            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            "Invoice_0" + ".pdf"
                        )
                    ), PDF_MIME_TYPE)
            }else {
                pdfIntent.setDataAndType(
                    Uri.fromFile(
                        File(
                            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            "Receipt_0" + ".pdf"
                        )
                    ), PDF_MIME_TYPE)
            }
            val activities = context.packageManager.queryIntentActivities(
                pdfIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // Returns true when at least one activity can take the default view intent.
            return activities.size > 0
        }


        /**
         * Prefix that openPDFThroughGoogleDrive puts in front of the PDF URL.
         */
        private const val GOOGLE_DRIVE_PDF_READER_PREFIX = "http://drive.google.com/viewer?url="


    }

    /*****
     * Reads the file name from the Content-Disposition header of the given url
     */

    class GetFileInfo : AsyncTask<String, Int, String?>() {

        /**
         * Returns the file name from the Content-Disposition header of urls[0]. It returns
         * "Invoice_0.pdf" when the header is missing, has no filename=, or the name comes out as .
         * or .., and it returns null on a malformed URL or an I/O error.
         */
        override fun doInBackground(vararg urls: String): String? {
            var name: String? = null
            try {
                val url =
                    URL(urls[0])

                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connect()
                urlConnection.instanceFollowRedirects = false
                if (urlConnection.getHeaderField("Content-Disposition") != null) {
                    val contentdispo = urlConnection.getHeaderField("Content-Disposition")
                    // For attachment; filename="Receipt 12.pdf", part1[1] is "Receipt 12.pdf" with
                    // its quotes, and the next line removes the quotes.
                    val part1 = contentdispo.split("filename=").toTypedArray()
                    val part2 = (part1.getOrNull(1) ?: "Invoice_0.pdf").replace("filename=", "").replace("\"", "")
                    var first = 0
                    var last = part2.length - 1

                    var done = false
                    // These two loops drop leading and then trailing characters at or below a
                    // space, in the same way String.trim does.
                    while (first <= last && !done) {
                        done = if (part2[first] > ' ')
                            true
                        else {
                            first++
                            false
                        }
                    }
                    done = false
                    while (last >= first && !done) {
                        done = if (part2[last] > ' ')
                            true
                        else {
                            last--
                            false
                        }
                    }
                    // For "  a.pdf ", first is 2 and last is 6, so this keeps "a.pdf".
                    name = part2.subSequence(first, last + 1).toString()
                    // File(name).name keeps only the last path part, so "../x/y.pdf" becomes
                    // "y.pdf".
                    name = File(name).name.takeUnless { it == "." || it == ".." } ?: "Invoice_0.pdf"
                } else {
                    name = "Invoice_0.pdf"
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
            }


            return name
        }
    }

    /* *
     * download pdf into the public Downloads folder and open it
     *
     * */
    fun downloadPDF(context: Context, pdfUrl: String, receiptId: Int) {

        // Queues a download of pdfUrl to Downloads/Winds/Receipt_<receiptId>.pdf in public
        // storage, for example Receipt_42.pdf, and shows it in a notification. The download runs
        // in the background and the function does not wait for it.
        try {
            //Create Download Request
            val dmr = DownloadManager.Request(Uri.parse(pdfUrl))

            //Hide the download from the Downloads app
            dmr.setVisibleInDownloadsUi(false)
            dmr.setTitle("Receipt_" + receiptId.toString() + ".pdf")
            dmr.allowScanningByMediaScanner()
            dmr.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            dmr.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/Winds/Receipt_" + receiptId.toString() + ".pdf"
            )
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // requireNonNull throws if the download service is missing; the catch below handles
            // that.
            Objects.requireNonNull(dm).enqueue(dmr)
            // The toast is shown as soon as the job is queued, before the file has arrived.
            Toast.makeText(
                context,
                context.getString(R.string.download_successful),
                Toast.LENGTH_SHORT
            ).show()
            // This opens pdfUrl itself, not the file being downloaded.
            openPDF(context, Uri.parse(pdfUrl))
        } catch (e: java.lang.Exception) {
            // Any exception, including ActivityNotFoundException from openPDF, ends here and the
            // user is shown nothing.
            e.message

        }

    }

    /* *
     * get pdf url work to download and open
     *
     * */

    fun showPDFUrl(context: Context, receiptId: Int, pdfUrl: String) {
        try {


            // downloadPDF catches its own exceptions, so the catch below mostly covers failures in
            // isPDFSupported.
            if (isPDFSupported(context)) {
                downloadPDF(context, pdfUrl, receiptId)
            } else {
                askToOpenPDFThroughGoogleDrive(
                    context, pdfUrl, receiptId
                )
            }

        } catch (e: java.lang.Exception) {
            askToOpenPDFThroughGoogleDrive(
                context,
                pdfUrl, receiptId
            )

        }


    }
}
