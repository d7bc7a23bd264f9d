/*
 * Stand-in for the app's native library "native-lib" (ad unit ids and HTML report templates).
 * The strings the real library hides are not rebuilt: every function returns an empty string.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL
Java_com_norlero_ekhata_ledger_khatamodule_utilities_AdConstants_strADBANNER(JNIEnv *env, jclass c) { return empty(env); }

JNIEXPORT jstring JNICALL
Java_com_norlero_ekhata_ledger_khatamodule_utilities_AdConstants_strADFULL(JNIEnv *env, jclass c) { return empty(env); }

JNIEXPORT jstring JNICALL
Java_com_norlero_ekhata_ledger_khatamodule_utilities_AdConstants_strPUBLISHERID(JNIEnv *env, jclass c) { return empty(env); }

JNIEXPORT jstring JNICALL
Java_com_norlero_ekhata_ledger_khatamodule_view_main_MainActivityDrawer_strAllCustomerReport(JNIEnv *env, jclass c) { return empty(env); }

JNIEXPORT jstring JNICALL
Java_com_norlero_ekhata_ledger_khatamodule_view_transaction_AddEditTransactionCustomerFilterActivity_strPDFHtml(JNIEnv *env, jclass c) { return empty(env); }
