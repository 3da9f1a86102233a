package unnamed;

import com.zenronix.sdk.Fido2UserInterfaceImpl;
import com.zenronix.sdk.FolderRepositoryImpl;
import com.zenronix.sdk.FoldersClient;
import com.zenronix.sdk.GeneratorClients;
import com.zenronix.sdk.ImporterClient;
import com.zenronix.sdk.LocalUserDataKeyStateRepositoryImpl;
import com.zenronix.sdk.LoginClient;
import com.zenronix.sdk.OnePasswordTwoFactorPromptImpl;
import com.zenronix.sdk.OrganizationSharedKeyRepositoryImpl;
import com.zenronix.sdk.UniffiRustFutureContinuationCallback;

public final class RustFutureDispatcher implements g52 {
	public final byte index;

	public RustFutureDispatcher(byte index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object future, Object continuation, Object data) {
		Long handle = (Long) future;
		switch (this.index) {
			case 0:
				return Fido2UserInterfaceImpl.J(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			case 1:
				return Fido2UserInterfaceImpl.K(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			case 2: {
				return FolderRepositoryImpl.k(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 3: {
				return FolderRepositoryImpl.M0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 4: {
				return FolderRepositoryImpl.I0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 5: {
				return FolderRepositoryImpl.F0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 6:
				return FolderRepositoryImpl.T(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			case 7: {
				return FolderRepositoryImpl.U(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 8: {
				return FolderRepositoryImpl.C0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 9: {
				return FolderRepositoryImpl.D0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 10: {
				return FoldersClient.l0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 11: {
				return FoldersClient.M(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 12: {
				return FoldersClient.J(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 13: {
				return FoldersClient.K(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 14: {
				return GeneratorClients.u(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 15: {
				return ImporterClient.F(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 16: {
				return ImporterClient.u(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 17: {
				return LocalUserDataKeyStateRepositoryImpl.D0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 18: {
				return LocalUserDataKeyStateRepositoryImpl.M(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 19: {
				return LocalUserDataKeyStateRepositoryImpl.l0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 20: {
				return LocalUserDataKeyStateRepositoryImpl.n0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 21: {
				return LocalUserDataKeyStateRepositoryImpl.L0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 22: {
				return LocalUserDataKeyStateRepositoryImpl.F0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 23: {
				return LocalUserDataKeyStateRepositoryImpl.K0(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 24: {
				return LocalUserDataKeyStateRepositoryImpl.U(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 25: {
				return LoginClient.k(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 26: {
				return LoginClient.C(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 27: {
				return OnePasswordTwoFactorPromptImpl.d(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			case 28: {
				return OrganizationSharedKeyRepositoryImpl.C(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
			}
			default:
				return OrganizationSharedKeyRepositoryImpl.H(handle, (UniffiRustFutureContinuationCallback) continuation, (Long) data);
		}
	}
}
