package com.fentevia.client.manager
