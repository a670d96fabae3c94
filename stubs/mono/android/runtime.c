/* Stand-in for the .NET for Android runtime's native side: Runtime.register binds each listed native
 * method to a libffi closure, which boxes the call's arguments and hands them to TypeManager.invoke. */
#include <ffi.h>
#include <jni.h>
#include <stdlib.h>
#include <string.h>

struct method
{
	ffi_cif cif;
	ffi_type *types[257];
	int count;
	jstring handler;
};

static jclass manager;
static jmethodID invoke;

static jobject box (JNIEnv *env, const char *type, const char *sig, jvalue value)
{
	jclass c = (*env)->FindClass (env, type);
	return (*env)->CallStaticObjectMethodA (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", sig), &value);
}

static void call (ffi_cif *cif, void *ret, void **args, void *data)
{
	struct method *m = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray values = (*env)->NewObjectArray (env, m->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < m->count; i++) {
		void *arg = args[i + 2];
		jobject value;
		if (m->types[i + 2] == &ffi_type_float)
			value = box (env, "java/lang/Float", "(F)Ljava/lang/Float;", (jvalue) { .f = *(jfloat *) arg });
		else if (m->types[i + 2] == &ffi_type_sint32)
			value = box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = *(jint *) arg });
		else
			value = *(jobject *) arg;
		(*env)->SetObjectArrayElement (env, values, i, value);
	}
	(*env)->CallStaticVoidMethod (env, manager, invoke, *(jobject *) args[1], m->handler, values);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring type, jclass target, jstring methods)
{
	if (!manager) {
		manager = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "mono/android/TypeManager"));
		invoke = (*env)->GetStaticMethodID (env, manager, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V");
	}
	const char *utf = (*env)->GetStringUTFChars (env, methods, NULL);
	char *text = strdup (utf), *rest, *line;
	(*env)->ReleaseStringUTFChars (env, methods, utf);
	for (line = strtok_r (text, "\n", &rest); line; line = strtok_r (NULL, "\n", &rest)) {
		char *sig = strchr (line, ':');
		*sig++ = 0;
		char *handler = strchr (sig, ':');
		*handler++ = 0;
		handler[strcspn (handler, ":")] = 0;
		struct method *m = calloc (1, sizeof *m);
		m->handler = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, handler));
		m->types[0] = m->types[1] = &ffi_type_pointer;
		/* A float or int parameter goes as such; an object or array as a pointer. */
		for (char *p = sig + 1; *p != ')'; p++) {
			m->types[2 + m->count++] = *p == 'F' ? &ffi_type_float : *p == 'I' ? &ffi_type_sint32 : &ffi_type_pointer;
			while (*p == '[')
				p++;
			if (*p == 'L')
				p = strchr (p, ';');
		}
		ffi_prep_cif (&m->cif, FFI_DEFAULT_ABI, m->count + 2, &ffi_type_void, m->types);
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof *closure, &code);
		ffi_prep_closure_loc (closure, &m->cif, call, m, code);
		JNINativeMethod native = { line, sig, code };
		(*env)->RegisterNatives (env, target, &native, 1);
	}
	free (text);
}
