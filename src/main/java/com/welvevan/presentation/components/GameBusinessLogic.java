package com.welvevan.presentation.components;

import java.io.Serializable;

/**
 * Where a finance game task leads; the host screen opens the matching action. Serializable so it
 * can travel in the task dialog's arguments.
 */
public interface GameBusinessLogic extends Serializable {
    void navigateFinik();

    void navigateGooglePay();

    void navigateRequisites();

    void navigateTopUp();
}
