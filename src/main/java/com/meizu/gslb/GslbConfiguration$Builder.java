/*
 * Collects GSLB settings through chained setters and, on build, normalises them before handing
 * itself to the GslbConfiguration constructor, which reads the package-visible fields directly.
 * build runs the checks first, so a configuration never receives a negative retry count, a
 * non-positive timeout or a success-code list lacking the defaults. Setters can be called in any
 * order and repeatedly; the last value set wins.
 */
package com.meizu.gslb;

import java.util.Map;

public class GslbConfiguration$Builder {
        // package
        boolean mGslbEnable;
        boolean mRetryEnable;
        long mTimeoutForUsage;
        int mMaxRetryCount;
        int[] mSuccessCodes;
        Map<String, String> mCustomParams;

        public GslbConfiguration$Builder() {
        }

        public GslbConfiguration$Builder gslbEnable(boolean gslbEnable) {
            mGslbEnable = gslbEnable;
            return this;
        }

        public GslbConfiguration$Builder customParams(Map<String, String> customParams) {
            mCustomParams = customParams;
            return this;
        }

        public GslbConfiguration$Builder maxRetryCount(int maxRetryCount) {
            this.mMaxRetryCount = maxRetryCount;
            return this;
        }

        public GslbConfiguration$Builder successCodes(int[] successCodes) {
            this.mSuccessCodes = successCodes;
            return this;
        }

        public GslbConfiguration$Builder timeoutForUsage(long timeoutForUsage) {
            this.mTimeoutForUsage = timeoutForUsage;
            return this;
        }

        public GslbConfiguration$Builder retryEnable(boolean retryEnable) {
            this.mRetryEnable = retryEnable;
            return this;
        }

        public GslbConfiguration build() {
            checkFields();
            return new GslbConfiguration(this);
        }

        private void checkFields() {
            checkMaxRetryCount();
            checkSuccessCodes();
            checkTimeoutForUsage();
        }

        /**
         * Negative counts clamp to 0, e.g. -3 becomes 0; zero and positive values pass unchanged.
         */
        private void checkMaxRetryCount() {
            if (mMaxRetryCount < 0) {
                mMaxRetryCount = 0;
            }
        }

        // the default codes always come first, followed by the custom ones
        private void checkSuccessCodes() {
            // With custom codes {201} the result is {200, 304, 201}; null or empty input falls
            // back to the shared default array itself, not a copy. Duplicate codes are kept.
            if (mSuccessCodes != null && mSuccessCodes.length != 0) {
                int len = GslbConfiguration.DEFAULT_SUCCESS_CODES.length + mSuccessCodes.length;
                int[] codes = new int[len];
                for (int i = 0; i < len; i++) {
                    if (i < GslbConfiguration.DEFAULT_SUCCESS_CODES.length) {
                        codes[i] = GslbConfiguration.DEFAULT_SUCCESS_CODES[i];
                    } else {
                        codes[i] = mSuccessCodes[i - GslbConfiguration.DEFAULT_SUCCESS_CODES.length];
                    }
                }
                this.mSuccessCodes = codes;
            } else {
                this.mSuccessCodes = GslbConfiguration.DEFAULT_SUCCESS_CODES;
            }
        }

        private void checkTimeoutForUsage() {
            // Zero or negative timeouts, including the unset 0, become the 20000 ms default.
            if (mTimeoutForUsage <= 0) {
                mTimeoutForUsage = GslbConfiguration.DEFAULT_TIMEOUT_FOR_USAGE;
            }
        }
    }
