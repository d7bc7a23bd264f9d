package com.norlero.ekhata.ledger.khatamodule.finCal.model;

/**
 * One row of an amortization schedule: a month (labelled by date) or a year (labelled by year),
 * with the principal and interest repaid in it, their sum and the balance left after it.
 */
public class MonthModel {

    private String date;
    private int year;
    private double principalAmount;
    private double interest;
    private double totalPaid;
    private double balance;

    public MonthModel(String date, int year, double principalAmount, double interest, double totalPaid, double balance) {
        this.date = date;
        this.year = year;
        this.principalAmount = principalAmount;
        this.interest = interest;
        this.totalPaid = totalPaid;
        this.balance = balance;
    }

    public String getDate() {
        return date;
    }

    public int getYear() {
        return year;
    }

    public double getPrincipalAmount() {
        return principalAmount;
    }

    public double getInterest() {
        return interest;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public double getBalance() {
        return balance;
    }
}
