/*
 * Compiles JOB_KEY_TYPE into the JVM class SuperJobWorkManagerKt as a constant.
 */
@file:JvmName("SuperJobWorkManagerKt")

package br.com.renvibex.cabeceira.service.jobs

const val JOB_KEY_TYPE = "type"
