package com.selrovio.mobileapp.utils.Interfaces;

import com.selrovio.mobileapp.data.billing.StatementItem;

/**
 * Notified when the member taps a statement line to see its details.
 */
public interface IOnViewDescriptionClickListener {

    void onViewDescriptionClicked(StatementItem statementItem);
}
