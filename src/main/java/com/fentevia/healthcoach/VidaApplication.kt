package com.fentevia.healthcoach
