/*
 * Drives the Main activity under Robolectric and checks its two screens: a scrolling table of
 * phrase buttons, and a single-phrase view with next, previous, random and back controls. Each
 * test starts from a freshly built activity. The helpers reach views either by id or by child
 * position in the list, so they rely on the list's layout: a ScrollView holding a TableLayout
 * whose first two children come before the phrase rows. Dialogs are read through
 * ShadowAlertDialog, and the main looper is idled after a dialog button click so the result is
 * processed before the assertions run.
 */
package com.example.sistemafrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.melhoresindiretas.sistemafrases.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private Main main;

	@Before
	public void iniciar() {
		// setup() takes the activity through create, start, resume and visible, so the list is
		// already built when each test begins.
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	/**
	 * Valid only while the list screen is shown. The casts throw ClassCastException if the
	 * content's first child is not a ScrollView wrapping a TableLayout.
	 */
	private TableLayout lista() {
		ViewGroup conteudo = main.findViewById(android.R.id.content);
		return (TableLayout) ((ScrollView) conteudo.getChildAt(0)).getChildAt(0);
	}

	/**
	 * indice is 0-based into main.sources, so abrir(5) clicks the first view of table child 7.
	 */
	private void abrir(int indice) {
		// The ad banner and the logo come before the phrase rows.
		((TableRow) lista().getChildAt(indice + 2)).getChildAt(0).performClick();
	}

	/**
	 * On the list screen the phrase view is absent, so this throws NullPointerException there;
	 * tests that expect the list check findViewById for null instead.
	 */
	private String frase() {
		return ((TextView) main.findViewById(R.id.frase)).getText().toString();
	}

	private void clicar(int id) {
		main.findViewById(id).performClick();
	}

	/**
	 * repeticoes becomes the event's repeat count. The tests show Main ignores a count of 1, as
	 * for a held key, and acts only on 0.
	 */
	private void voltarPelaTecla(int repeticoes) {
		main.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeticoes));
	}

	/**
	 * Idling lets the work queued by the click run before isShowing or isFinishing is checked.
	 */
	private void clicarNoDialogo(AlertDialog dialogo, int botao) {
		dialogo.getButton(botao).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void inicioMostraUmBotaoPorFrase() {
		TableLayout lista = lista();
		// 92 phrase rows plus the two leading children, so main.sources must hold exactly 92
		// entries.
		assertEquals(92 + 2, lista.getChildCount());
		assertTrue(lista.getChildAt(0) instanceof PublisherAdView);
		for (int i = 0; i < 92; i++) {
			Button botao = (Button) ((TableRow) lista.getChildAt(i + 2)).getChildAt(0);
			assertEquals(main.sources[i], botao.getText().toString());
			assertTrue(botao.isSingleLine());
			assertEquals(Color.WHITE, botao.getCurrentTextColor());
		}
	}

	@Test
	public void botaoDaListaAbreAFrase() {
		abrir(5);
		assertEquals(main.sources[5], frase());
		assertEquals("Anúncio", ((AdView) main.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void proximoMostraASeguinteEVoltaAoInicio() {
		// 91 is the last index, so next wraps to 0 and then moves on normally to 1.
		abrir(91);
		clicar(R.id.proximo);
		assertEquals(main.sources[0], frase());
		clicar(R.id.proximo);
		assertEquals(main.sources[1], frase());
	}

	@Test
	public void anteriorMostraAPrecedenteEVaiAoFim() {
		// From 1, previous reaches 0 and then wraps to the last index, 91.
		abrir(1);
		clicar(R.id.anterior);
		assertEquals(main.sources[0], frase());
		clicar(R.id.anterior);
		assertEquals(main.sources[91], frase());
	}

	@Test
	public void aleatorioMostraUmaFraseDaLista() {
		abrir(0);
		Set<String> vistas = new HashSet<>();
		// Twenty draws must all come from sources and must include at least two distinct phrases.
		for (int i = 0; i < 20; i++) {
			clicar(R.id.random);
			assertTrue(Arrays.asList(main.sources).contains(frase()));
			vistas.add(frase());
		}
		assertTrue(vistas.size() > 1);
	}

	@Test
	public void voltarRetornaALista() {
		abrir(1);
		TextView primeira = main.findViewById(R.id.frase);
		clicar(R.id.voltar);
		assertNull(main.findViewById(R.id.frase));
		abrir(7);
		assertEquals(main.sources[7], frase());
		// Going back discards the phrase view, and reopening builds a new one rather than reusing
		// the old instance.
		assertNotSame(primeira, main.findViewById(R.id.frase));
	}

	@Test
	public void teclaVoltarNaFraseRetornaALista() {
		abrir(2);
		// A repeat count of 1 is ignored and the phrase stays on screen; only the count of 0 below
		// returns to the list.
		voltarPelaTecla(1);
		assertEquals(main.sources[2], frase());
		voltarPelaTecla(0);
		assertNull(main.findViewById(R.id.frase));
		abrir(8);
		assertEquals(main.sources[8], frase());
	}

	@Test
	public void teclaVoltarNaListaPerguntaSeSai() {
		// On the list, a repeated key shows no dialog. A fresh press asks for confirmation: "Não"
		// keeps the activity running, and "Sim" on a second prompt finishes it.
		voltarPelaTecla(1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		voltarPelaTecla(0);
		AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sair", shadowOf(dialogo).getTitle().toString());
		assertEquals("Você deseja realmente sair?", shadowOf(dialogo).getMessage().toString());
		assertEquals("Não", dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		clicarNoDialogo(dialogo, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialogo.isShowing());
		assertFalse(main.isFinishing());
		voltarPelaTecla(0);
		dialogo = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sim", dialogo.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		clicarNoDialogo(dialogo, DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void menuDeOpcoesEInflado() {
		RoboMenu menu = new RoboMenu(main);
		// Only the return value is checked; the inflated items are not inspected.
		assertTrue(main.onCreateOptionsMenu(menu));
	}

	@Test
	public void mensagemExibirMostraTituloEMensagem() {
		// The dialog has a single neutral OK button, and clicking it dismisses the dialog.
		main.mensagemExibir("Título", "Mensagem");
		AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Título", shadowOf(dialogo).getTitle().toString());
		assertEquals("Mensagem", shadowOf(dialogo).getMessage().toString());
		assertEquals("OK", dialogo.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		clicarNoDialogo(dialogo, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialogo.isShowing());
	}
}
