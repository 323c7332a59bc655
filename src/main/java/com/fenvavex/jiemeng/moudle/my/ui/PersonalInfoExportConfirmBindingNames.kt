package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.jiemeng.databinding.ActivityPersonalInfoExportConfirmBinding

/** The confirm page's buttons under the names the page reads them by: close, rewrite the email, submit. */
val ActivityPersonalInfoExportConfirmBinding.backButton get() = closeButton
val ActivityPersonalInfoExportConfirmBinding.cancelButton get() = rewriteText
val ActivityPersonalInfoExportConfirmBinding.confirmButton get() = submitButton
