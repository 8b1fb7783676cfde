/*
 * A Hilt module scoped to view models that provides PasswordAPI and APIInterface from two
 * different APIClient builders, plus a DBAdapter built on the application context.
 */
package com.alnovia.alnovia.managementnew.truevoter.OTP

import android.content.Context
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
class ForgetPasswordModel {
    @Provides
    fun getRetrofitApi(): PasswordAPI {
        return APIClient.getClient().create(PasswordAPI::class.java)
    }
    @Provides
    fun  getDBAdapter( @ApplicationContext context: Context): DBAdapter {
        // The provider is unscoped, so each injection gets a new adapter, and it is not opened
        // here.
        return DBAdapter(context)
    }
    @Provides
    fun getAPIInterface(): APIInterface {
        // Uses getClientdetails rather than getClient, so this interface may use a different
        // client configuration from PasswordAPI.
        return APIClient.getClientdetails().create(APIInterface::class.java)!!
    }


}
