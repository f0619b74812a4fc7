/*
 * Plain holder for a gift lock update: a gift id, an amount, a lock time, a lock status code and
 * an isTimeIncrese value, each with a getter and setter and no other logic.
 */
package com.ixdevex.uplive.live.model.json;

public class LockGiftUpdateEvent {

        public int amount;
        public long giftId;
        public long lockTime;
        public int lockStatus;
        /**
         * Kept as an int rather than a boolean, so whatever number the source sends is stored
         * unchanged.
         */
        public int isTimeIncrese;


        public int getAmount() {
            return amount;
        }

        public long getGiftId() {
        return giftId;
    }

        public int getIsTimeIncrese() {
            return isTimeIncrese;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public long getLockTime() {
            return lockTime;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

        public void setIsTimeIncrese(int isTimeIncrese) {
            this.isTimeIncrese = isTimeIncrese;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public void setLockTime(long lockTime) {
            this.lockTime = lockTime;
        }
}
