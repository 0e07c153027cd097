/*
 * An empty bean with no fields or methods.
 */
package com.weldemex.itemcard.bean;

public class SubmitReviewReport {
}
