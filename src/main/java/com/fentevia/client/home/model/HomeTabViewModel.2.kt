package com.fentevia.client.home.model
