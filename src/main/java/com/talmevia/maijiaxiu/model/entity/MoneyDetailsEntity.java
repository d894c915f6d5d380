/*
 * Holds one page of account records: two counters and a list of AccountListBean entries, each a
 * plain record of amounts, a time and identifiers. Setters store values as given and getters
 * return them. total and next_start are set independently of account_list.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class MoneyDetailsEntity {

    public int next_start;
    public int total;
    /**
     * account_list is null until set. The setter keeps the caller's list reference, so a null list
     * and an empty list stay distinct.
     */
    public List<AccountListBean> account_list;

    public List<AccountListBean> getAccount_list() {
        return account_list;
    }

    public int getNext_start() {
        return next_start;
    }

    public int getTotal() {
        return total;
    }

    public void setAccount_list(List<AccountListBean> account_list) {
        this.account_list = account_list;
    }

    public void setNext_start(int next_start) {
        this.next_start = next_start;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class AccountListBean {

        /**
         * account_in, account_out and balance are separate doubles; balance is not derived from
         * the other two, so a record can hold any combination of them.
         */
        public double account_in;
        public double account_out;
        public double balance;
        public long create_time;
        public String order_no;
        public String type;

        public double getAccount_in() {
            return account_in;
        }

        public double getAccount_out() {
            return account_out;
        }

        public double getBalance() {
            return balance;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getType() {
            return type;
        }

        public void setAccount_in(double account_in) {
            this.account_in = account_in;
        }

        public void setAccount_out(double account_out) {
            this.account_out = account_out;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
