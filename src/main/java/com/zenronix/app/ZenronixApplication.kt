package com.zenronix.app

import android.app.Application

class ZenronixApplication : Application()
