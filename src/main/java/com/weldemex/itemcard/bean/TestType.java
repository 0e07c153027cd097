/*
 * The six kinds of test: homework, exercises and assessments.
 */
package com.weldemex.itemcard.bean;

public enum TestType {
    HOMEWORK, EXERCISE, ASSESSMENT, ASSESSMENT_EXERCISE, CHAPTER_EXERCISE, ERROR_BOOK_EXERCISE
}
