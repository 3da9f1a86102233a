package com.zenronix.data.datasource.disk

class ConfigDiskSource
