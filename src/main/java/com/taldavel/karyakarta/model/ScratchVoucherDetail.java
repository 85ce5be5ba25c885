/*
 * Maps a response holding a success flag and one nested data object that describes a single reward
 * entry, which in turn holds a Voucher object. Gson fills the outer class and then the inner Data
 * from the object under the data key. Values are only stored; none are parsed or checked against
 * each other here.
 */
package com.taldavel.karyakarta.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScratchVoucherDetail {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("success")
    private Boolean success;

    public Data getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    /**
     * Data is a non-static inner class, so creating one with new requires an enclosing
     * ScratchVoucherDetail instance.
     */
    public class Data {

        @Expose
        @SerializedName("display_name")
        private String displayName;
        @Expose
        @SerializedName("id")
        private Integer id;
        /**
         * processed is a boxed Boolean, so an absent key gives null, which is neither true nor
         * false; compare with Boolean.TRUE.equals rather than unboxing.
         */
        @Expose
        @SerializedName("processed")
        private Boolean processed;
        /**
         * processedAt and winningDate are kept as the raw JSON strings and are not parsed into
         * dates here.
         */
        @Expose
        @SerializedName("processed_at")
        private String processedAt;
        /**
         * rewardId comes from its own key and is separate from id, so the two can differ.
         */
        @Expose
        @SerializedName("reward_id")
        private Integer rewardId;
        @Expose
        @SerializedName("source")
        private String source;
        @Expose
        @SerializedName("type")
        private String type;
        /**
         * voucher is null when the key is absent or JSON null, so check it before reading its
         * fields.
         */
        @Expose
        @SerializedName("voucher")
        private Voucher voucher;
        @Expose
        @SerializedName("winning_date")
        private String winningDate;

        public String getDisplayName() {
            return displayName;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getProcessed() {
            return processed;
        }

        public String getProcessedAt() {
            return processedAt;
        }

        public Integer getRewardId() {
            return rewardId;
        }

        public String getSource() {
            return source;
        }

        public String getType() {
            return type;
        }

        public Voucher getVoucher() {
            return voucher;
        }

        public String getWinningDate() {
            return winningDate;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setProcessed(Boolean processed) {
            this.processed = processed;
        }

        public void setProcessedAt(String processedAt) {
            this.processedAt = processedAt;
        }

        public void setRewardId(Integer rewardId) {
            this.rewardId = rewardId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVoucher(Voucher voucher) {
            this.voucher = voucher;
        }

        public void setWinningDate(String winningDate) {
            this.winningDate = winningDate;
        }


    }

}
