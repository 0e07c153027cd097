/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.weldemex.assessment.listener;

public interface ItemCardAdapterListener {
}
