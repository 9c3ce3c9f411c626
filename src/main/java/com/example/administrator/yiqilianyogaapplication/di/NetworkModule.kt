/*
 * @Singleton makes Hilt call getHttpService once per application component and hand that instance
 * to every request for HttpService; the method itself needs no dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.di

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Gives every injected class the one HttpService of the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    @Singleton
    fun getHttpService(): HttpService = HttpService()
}
