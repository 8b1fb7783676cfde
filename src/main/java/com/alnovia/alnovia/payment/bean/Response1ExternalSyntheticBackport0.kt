package com.alnovia.alnovia.payment.bean
