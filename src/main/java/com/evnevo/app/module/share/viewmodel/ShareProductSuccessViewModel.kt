package com.evnevo.app.module.share.viewmodel

import com.evnevo.app.base.AppBaseViewModel

/**
 * The page view model of the share-success screen, which loads nothing of its own.
 */
class ShareProductSuccessViewModel : AppBaseViewModel()
