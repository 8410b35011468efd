#!/bin/sh
# Prints the flattened <dependency> block that sits between "BEGIN generated" and
# "END generated" in pom.xml. Edit the roots (what the app asks for), run, paste.
# Needs python3 and mvn; downloads POMs only. Not part of the build.
set -e
K=2.2.21   # keep equal to <kotlin.version>
exec python3 "$(dirname "$0")/aar-closure.py" \
  org.jetbrains.kotlin:kotlin-stdlib:$K \
  androidx.appcompat:appcompat:1.7.1 \
  androidx.core:core-ktx:1.16.0 \
  androidx.activity:activity-ktx:1.10.1 \
  androidx.fragment:fragment-ktx:1.8.9 \
  androidx.lifecycle:lifecycle-livedata:2.9.4 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.4 \
  androidx.navigation:navigation-fragment:2.9.5 \
  androidx.navigation:navigation-ui:2.9.5 \
  androidx.recyclerview:recyclerview:1.3.2 \
  androidx.constraintlayout:constraintlayout:2.1.4 \
  androidx.viewpager2:viewpager2:1.1.0 \
  androidx.viewpager:viewpager:1.1.0 \
  com.google.android.material:material:1.11.0 \
  androidx.multidex:multidex:2.0.1 \
  androidx.biometric:biometric:1.1.0 \
  androidx.camera:camera-core:1.5.3 \
  androidx.camera:camera-camera2:1.5.3 \
  androidx.camera:camera-lifecycle:1.5.3 \
  androidx.camera:camera-view:1.5.3 \
  androidx.databinding:databinding-common:8.7.3 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0 \
  org.jetbrains.kotlin:kotlin-parcelize-runtime:$K \
  com.google.code.gson:gson:2.10.1 \
  com.squareup.retrofit2:retrofit:2.9.0 \
  com.squareup.retrofit2:converter-gson:2.9.0 \
  com.squareup.retrofit2:adapter-rxjava2:2.9.0 \
  com.squareup.okhttp3:okhttp:4.12.0 \
  com.squareup.okhttp3:logging-interceptor:4.12.0 \
  io.reactivex.rxjava2:rxjava:2.2.21 \
  io.reactivex.rxjava2:rxandroid:2.1.1 \
  org.greenrobot:eventbus:3.3.1 \
  com.github.bumptech.glide:glide:4.16.0 \
  io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 \
  io.github.scwang90:refresh-layout-kernel:2.1.0 \
  io.github.scwang90:refresh-header-material:2.1.0 \
  io.github.scwang90:refresh-footer-classics:2.1.0 \
  com.orhanobut:hawk:2.0.1 \
  com.orhanobut:logger:2.2.0 \
  com.google.firebase:firebase-messaging:24.1.0 \
  com.google.firebase:firebase-crashlytics:19.3.0 \
  com.google.android.gms:play-services-maps:19.0.0 \
  com.google.android.gms:play-services-location:21.3.0 \
  com.google.mlkit:barcode-scanning:17.3.0 \
  com.github.jenly1314.MLKit:mlkit-camera-core:1.0.3 \
  com.google.zxing:core:3.5.3 \
  --test \
  androidx.test:core:1.7.0 \
  androidx.test.ext:junit:1.3.0 \
  junit:junit:4.13.2
