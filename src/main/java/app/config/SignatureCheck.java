/*
 * Checks that the app's signing certificates match an allowed list and reports the result. Each
 * Signature is hashed with a decoded digest name and Base64-encoded, and the hashes are compared
 * with config.allowedSigners. On a mismatch, the hashes and the parsed certificates are added to
 * the report. Any failure is added as an error string and counts as no match. start runs a timed
 * StartupTask and reports its result together with the state limit.
 */
package app.config;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import app.core.CheckContext;
import app.dialog.DialogUtils;
import app.protection.ProtectionConfig;
import app.security.RandomHolder;
import app.startup.StartupTask;
import app.strings.StringDecoder;
import app.util.TaggedHolder;

import com.zallador.talsec.security.h0_2;
import com.garlelio.customer.PocketApp;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class SignatureCheck extends ReportBuilder {

    public final TaggedHolder cache;

    public final StateBroadcaster state;

    public final ProtectionConfig config;

    public final Reporter reporter;

    static {
        DialogUtils.register("28559672F975", "3D3BE6B6C62D2AD16DEE8596");
    }

    public SignatureCheck(CheckContext base, TaggedHolder taggedHolder, StateBroadcaster stateBroadcaster, ProtectionConfig protectionConfig, Reporter reporter) {
        super(base);
        this.cache = taggedHolder;
        this.state = stateBroadcaster;
        this.config = protectionConfig;
        this.reporter = reporter;
    }

    /**
     * Encoding with flag 2, NO_WRAP, keeps line breaks out of the hash, so it compares exactly
     * with the allowed strings.
     */
    public static String hashSignature(Signature signature) throws h0_2 {
        byte[] byteArray = signature.toByteArray();
        try {
            byteArray = MessageDigest.getInstance(StringDecoder.decode(
                    StringDecoder.unpack("0F7CBA2FAE3231")
            )).digest(byteArray);
            String encodeToString = Base64.encodeToString(byteArray, 2);
            // the digest is overwritten once it has been encoded
            if (byteArray != null) {
                RandomHolder.random.nextBytes(byteArray);
                return encodeToString;
            }
            Random random = RandomHolder.random;
            return encodeToString;
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm surfaces as h0_2 with code -8884 and the original cause.
            throw new h0_2(-8884, StringDecoder.decode(StringDecoder.unpack("1946896DEE2770D0023E3157D69AFEDC16F32A3CD0D0071B5C")), e);
        }
    }

    /**
     * Hashes keep the order of the input. The first failing hash propagates, and no list is
     * returned.
     */
    public static ArrayList hashSignatures(Signature[] signatureArr) throws h0_2 {
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatureArr) {
            arrayList.add(hashSignature(signature));
        }
        return arrayList;
    }

    @Override
    public final boolean isEnabled() {
        // Enabled only when isAboveThreshold accepts the current limit from the shared state.
        return isAboveThreshold(state.state.getLimit());
    }

    @Override
    public final void start(PocketApp app) {
        androidx.lifecycle.h_2 result = runTimed(new StartupTask(10, this, app));

        StateAccessor accessor = this.state.state;
        // The limit is read here and discarded, then read again in each branch below.
        accessor.getLimit();

        String decode = StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596"));
        updateStatus(decode, result);

        if (result.b()) {
            Integer value = accessor.getLimit();
            send(
                    StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596")),
                    value
            );
        }
        if (result.a()) {
            Integer value2 = accessor.getLimit();
            StateBroadcaster broadcaster = this.state;
            // The broadcast uses a different decoded key from the status and send calls above.
            broadcaster.dispatchState(
                    StringDecoder.decode(StringDecoder.unpack("28559672F975")),
                    value2
            );
        }
    }


    /**
     * The hash list is added first, so it stays in the report even when a certificate fails to
     * parse and only the error string follows it.
     */
    public final void reportCertificates(Signature[] signatureArr, ArrayList arrayList) {
        try {
            addStringArray(StringDecoder.decode(StringDecoder.unpack("355A8D63F06E63EB02353A16CA8EFFD13BF42A79C7C53F130182")), arrayList);
            ArrayList arrayList2 = new ArrayList();
            for (Signature signature : signatureArr) {
                // Each signature's raw bytes are parsed as a certificate from a decoded factory
                // type. The cast assumes an X509Certificate result.
                arrayList2.add((X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(StringDecoder.unpack("0401CB3B"))).generateCertificate(new ByteArrayInputStream(signature.toByteArray())));
            }
            addCertificates(StringDecoder.decode(StringDecoder.unpack("355A8D63F06E63FB0E20201ED892EED50BF80472D2DE3F130182")), arrayList2);
        } catch (Exception e) {
            addString(StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596FD93E8D714D83F6EDBC3")), e.getMessage());
        }
    }

    /**
     * Every hash must appear in allowedSigners, and one unmatched hash returns false. For example,
     * hashes [A, B] with allowed [A] give false, while an empty list gives true.
     */
    public final boolean allMatch(ArrayList arrayList) {
        for (Object obj : arrayList) {
            boolean z = false;
            for (String obj2 : (String[]) config.allowedSigners) {
                if (((String) obj).equals(obj2)) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public final boolean checkInstallerSigners(PocketApp app) throws PackageManager.NameNotFoundException {
        String packageName = app.getPackageName();
        PackageManager packageManager = app.getPackageManager();
        // Flag 134217728 is GET_SIGNING_CERTIFICATES, which fills signingInfo. A missing package
        // throws NameNotFoundException to the caller.
        SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
        // With several signers, every current signer must be allowed. With one signer, the signing
        // history is searched instead, and one allowed entry is enough.
        if (signingInfo.hasMultipleSigners()) {
            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            // A null or empty signer array is recorded as an error string and fails.
            if (apkContentsSigners == null || apkContentsSigners.length == 0) {
                addString(StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596FD93E8D714D83F6EDBC3")), StringDecoder.decode(StringDecoder.unpack("095A9A60F06227CC04722612CA89E4D109F86D71C1DD0713029A5278EBC103DD3946882C")));
                return false;
            }
            try {
                ArrayList hashSignatures = hashSignatures(apkContentsSigners);
                if (allMatch(hashSignatures)) {
                    return true;
                }
                reportCertificates(apkContentsSigners, hashSignatures);
                return false;
            } catch (h0_2 e) {
                addString(StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596FD93E8D714D83F6EDBC3")), e.getMessage());
                return false;
            }
        } else {
            Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
            if (signingCertificateHistory == null || signingCertificateHistory.length == 0) {
                addString(StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596FD93E8D714D83F6EDBC3")), StringDecoder.decode(StringDecoder.unpack("095A9A60F06227CC04722612CA89E4D109F86D7FD1C30713149F5439ECCD44DB35478F6DEE7E29")));
                return false;
            }
            try {
                ArrayList hashSignatures2 = hashSignatures(signingCertificateHistory);
                // For example, history hashes [old, new] with allowed [old] return true at the
                // first hash. With no match, both certificates are reported.
                Iterator it = hashSignatures2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    for (String obj : (String[]) config.allowedSigners) {
                        if (((String) next).equals(obj)) {
                            return true;
                        }
                    }
                }
                reportCertificates(signingCertificateHistory, hashSignatures2);
                return false;
            } catch (h0_2 e2) {
                addString(StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596FD93E8D714D83F6EDBC3")), e2.getMessage());
                return false;
            }
        }
    }

    public final boolean checkLegacySigners(PocketApp app) throws PackageManager.NameNotFoundException {
        String packageName = app.getPackageName();
        PackageManager packageManager = app.getPackageManager();
        // Flag 64 is GET_SIGNATURES. Unlike the history branch above, every returned signature
        // must be allowed.
        Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
        if (signatures == null || signatures.length == 0) {
            addString(StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596FD93E8D714D83F6EDBC3")), StringDecoder.decode(StringDecoder.unpack("095A9A60F06227CC04722612CA89E4D109F86D6FDDD61D1B0683453DB6")));
            return false;
        }
        try {
            ArrayList hashSignatures = hashSignatures(signatures);
            if (allMatch(hashSignatures)) {
                return true;
            }
            reportCertificates(signatures, hashSignatures);
            return false;
        } catch (h0_2 e) {
            addString(StringDecoder.decode(StringDecoder.unpack("3D3BE6B6C62D2AD16DEE8596FD93E8D714D83F6EDBC3")), e.getMessage());
            return false;
        }
    }
}
